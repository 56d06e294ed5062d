/*
 * Shows a list of previous trades in a RecyclerView. Each row is inflated from a data-binding
 * layout and bound to one PreviousTradeList. Taps on a row are passed to the OnItemClickListener
 * given by the creator.
 */
package uk.zenlaro.sellyourbooks.modules.account.previous_trades

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList
import uk.zenlaro.sellyourbooks.databinding.CustomItemPreviousTradeListBinding

class PreviousTradesAdapter(private val mContext: Context, private val listener: PreviousTradesAdapter.OnItemClickListener): RecyclerView.Adapter<PreviousTradesAdapter.ItemViewHolder>() {

    /**
     * Only holds the most recently inflated row. Each holder keeps its own binding, which is what
     * bind uses.
     */
    private lateinit var binding: CustomItemPreviousTradeListBinding

    /**
     * Replacing this list does not refresh the rows, so the caller must notify the adapter
     * afterwards.
     */
    var items: List<PreviousTradeList>? = ArrayList()

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    interface OnItemClickListener {
        fun onItemClick(item: PreviousTradeList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousTradesAdapter.ItemViewHolder {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.custom_item_previous_trade_list, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreviousTradesAdapter.ItemViewHolder, position: Int) {
        holder.bind(items!![position], listener)
    }

    override fun getItemCount() = items?.size!!

    inner class ItemViewHolder(private val binding: CustomItemPreviousTradeListBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs again each time a row is reused, so the click listener is reset to capture the
         * current item.
         */
        internal fun bind(item: PreviousTradeList, listener: OnItemClickListener) {
            binding.item = item
            // Applies the new item at once, so a recycled row never shows the previous item's
            // values.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
