/*
 * Feeds a RecyclerView from the items list and reports row taps and deletes to the given
 * OnItemClickListener. onCreateViewHolder inflates a row, and onBindViewHolder hands the item at
 * that position to the holder's bind. bind sets the row data and wires the row click. When swiping
 * is allowed, it also wires a delete button and a swipe listener that turns the row click off
 * while the row moves or is open. With swiping off, the row's SwipeLayout is disabled, so only
 * plain clicks are reported.
 */
package uk.zenlaro.sellyourbooks.modules.trade

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout

import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.databinding.CustomItemBinding

class TradeAdapter (private val mContext: Context, swipable: Boolean, private val listener: OnItemClickListener) : RecyclerView.Adapter<TradeAdapter.ItemViewHolder>() {

    /**
     * Null counts as zero rows in getItemCount, but onBindViewHolder asserts non-null, so null
     * only works while no rows are bound.
     */
    var items: List<GetActiveListItemsResponse>? = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and bind uses
     * that one.
     */
    private lateinit var binding: CustomItemBinding
    private val allowSwipe: Boolean = swipable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_item,
            parent,
            false
        )
        binding.trash.setColorFilter(Color.WHITE);
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items!![position], listener)
    }

    override fun getItemCount(): Int {
        return items?.size?: 0
    }


    inner class ItemViewHolder (val binding: CustomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: GetActiveListItemsResponse, listener: OnItemClickListener) {
            binding.item = item
            // Applies the new item at once, so a recycled row shows the right data before it is
            // drawn.
            binding.executePendingBindings()

            // Clicks are ignored while the row is being swiped or is open
            var canClick = true

            binding.root.setOnClickListener {
                if (canClick) listener.onItemClick(item)
            }

            if (allowSwipe) {
                binding.delete.setOnClickListener { listener.onItemDelete(item) }
                // A recycled row drops the listener of its last bind before taking this one.
                binding.swipe.removeAllSwipeListener()
                binding.swipe.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onClose(layout: SwipeLayout) {
                        canClick = true
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                        canClick = false
                    }

                    override fun onStartOpen(layout: SwipeLayout) {
                        canClick = false
                    }

                    override fun onOpen(layout: SwipeLayout) {
                        canClick = false
                    }

                    override fun onStartClose(layout: SwipeLayout) {
                        canClick = false
                    }

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                        // Release only re-enables clicks if the row has already snapped shut;
                        // otherwise onClose does it later.
                        if (binding.swipe.openStatus == SwipeLayout.Status.Close){
                            canClick = true
                        }
                    }
                })
            } else {
                // Clicks stay enabled because no swipe event can ever clear canClick.
                binding.swipe.isSwipeEnabled = false
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: GetActiveListItemsResponse)
        fun onItemDelete(item: GetActiveListItemsResponse)
    }
}
