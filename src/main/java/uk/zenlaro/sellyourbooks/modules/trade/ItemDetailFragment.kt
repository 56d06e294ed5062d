/*
 * Shows one active list item on a detail screen. newInstance puts the item into the argument
 * bundle, onCreate reads it back, and onCreateView inflates the data-bound layout, sets the
 * toolbar title and passes the item to the binding. The item must be in the arguments before
 * onCreateView runs, so the fragment is meant to be built through newInstance.
 */
package uk.zenlaro.sellyourbooks.modules.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentItemDetailBinding

private const val ITEM = "item"

class ItemDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentItemDetailBinding
    private lateinit var item: GetActiveListItemsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if the bundle lacks this key; with no arguments at all
            // the item stays unset and reading it in onCreateView fails.
            item = it.getParcelable(ITEM)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_detail,
            container,
            false
        )
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.trade_list_detail)
        binding.item = item

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance( item: GetActiveListItemsResponse) =
            ItemDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM, item)
                }
            }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
