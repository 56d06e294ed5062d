/*
 * Shows support items as an accordion in which tapping a title shows or hides that item's
 * description. The open item is kept in the adapter, not in the rows. Each title tap updates it
 * and rebinds every row through notifyDataSetChanged, so the row that was open before closes. The
 * first bind of position 0 opens that row once.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.data.remote.models.SupportItem
import uk.zenlaro.sellyourbooks.databinding.CustomItemFaqDetailBinding

class FaqDetailAdapter(
    private val mContext: Context,
    private var items: ArrayList<SupportItem>?) :
    RecyclerView.Adapter<FaqDetailAdapter.ItemViewHolder>() {
    private val inflater: LayoutInflater =  LayoutInflater.from(mContext)
    /**
     * Only holds the most recently tapped item, for the comparison in the click handler.
     */
    private var itemSelected: SupportItem? =null
    private var itemPreviousSelected: SupportItem? =null
    private lateinit var binding: CustomItemFaqDetailBinding
    /**
     * Lets position 0 open by default only on its first bind. For example, with three items, the
     * first bind of item 0 makes it the open item. Later binds of position 0 follow
     * itemPreviousSelected like any other row, so a tap on item 0 then closes it.
     */
    private var firstTime: Boolean=true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_item_faq_detail, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: CustomItemFaqDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: SupportItem, position: Int) {
            binding.item = item

            // itemPreviousSelected is the open item. A bind only shows it, so rebinding a row
            // (scrolling it back, say) keeps its state; taps change it below.
            if (item== itemPreviousSelected){
                binding.description.visibility= View.VISIBLE
            }else{
                binding.description.visibility= View.GONE
            }
            if (position==0 && firstTime){
                itemPreviousSelected= item
                binding.description.visibility= View.VISIBLE
                firstTime= false
            }
            binding.executePendingBindings()
            // Makes links inside the description text respond to taps.
            binding.description.movementMethod= LinkMovementMethod.getInstance()

            binding.title.setOnClickListener {
                itemSelected= item
                // A second tap on the open item closes it, so a third tap opens it again.
                itemPreviousSelected= if (itemSelected==itemPreviousSelected) null else itemSelected
                // Rebinds all rows, because the previously open row, which may be anywhere in the
                // list, must hide its description.
                notifyDataSetChanged()
            }
        }
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items!![position]
        // Set on every bind, so holders are never reused for other positions and each row gets its
        // own inflated view.
        holder.setIsRecyclable(false)
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

}
