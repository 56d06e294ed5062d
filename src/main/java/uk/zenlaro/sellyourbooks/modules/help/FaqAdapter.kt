/*
 * Shows FAQ responses in a RecyclerView, inflating each row with data binding and passing a tap on
 * a row to the listener given at construction. Callers fill or replace items, which is read on
 * every bind and count.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse
import uk.zenlaro.sellyourbooks.databinding.CustomItemFaqBinding

class FaqAdapter(private val mContext: Context, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<FaqAdapter.ItemViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Overwritten by each onCreateViewHolder; each holder keeps its own binding, so this field
     * only holds the latest one.
     */
    private lateinit var binding: CustomItemFaqBinding

    /**
     * May be set to null, but getItemCount and onBindViewHolder use !!, so a null list throws when
     * RecyclerView lays out.
     */
    var items: MutableList<GetFaqDataResponse>? =
        ArrayList()


    interface OnItemClickListener {
        fun onItemClick(item: GetFaqDataResponse)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_item_faq, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: CustomItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: GetFaqDataResponse, listener: OnItemClickListener) {
            binding.item = item
            // Applies the new item at once, so a reused row does not briefly show its previous
            // item.
            binding.executePendingBindings()
            // Replaced on each bind, so a tap reports the item now shown in that row.
            binding.root.setOnClickListener {
                listener.onItemClick(item)

            }
        }
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items!![position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

}
