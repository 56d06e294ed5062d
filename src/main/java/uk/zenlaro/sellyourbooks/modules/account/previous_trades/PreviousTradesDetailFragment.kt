/*
 * Shows one previous trade. The trade arrives through fragment arguments and its reference titles
 * the toolbar. Its items are then fetched through AccountViewModel and listed with TradeAdapter.
 * onCreate must run before onCreateView, because it restores the trade and builds the view model
 * that the view code reads. Tapping an item opens its detail in a child fragment, and delete
 * requests are ignored.
 */
package uk.zenlaro.sellyourbooks.modules.account.previous_trades

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList
import uk.zenlaro.sellyourbooks.databinding.FragmentPreviousTradesDetailBinding
import uk.zenlaro.sellyourbooks.modules.account.AccountViewModel
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.ItemDetailFragment
import uk.zenlaro.sellyourbooks.modules.trade.TradeAdapter

/**
 * The key newInstance writes the trade under and onCreate reads it from.
 */
private const val ITEM = "item"

class PreviousTradesDetailFragment: BaseFragment() {

    private lateinit var tradeAdapter: TradeAdapter

    private lateinit var binding: FragmentPreviousTradesDetailBinding

    /**
     * Must be supplied through newInstance; onCreateView reads it without a check.
     */
    private lateinit var item: PreviousTradeList

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var accountViewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments are kept across re-creation, so the trade is restored after a
        // configuration change.
        arguments?.let {
            item = it.getParcelable(ITEM)!!
        }
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_previous_trades_detail, container, false)
        // onItemDelete is left empty, so items of a past trade cannot be removed from this screen.
        tradeAdapter = TradeAdapter(context!!, false, object : TradeAdapter.OnItemClickListener {
            override fun onItemClick(item: GetActiveListItemsResponse) {
                navigateTo(item)
            }

            override fun onItemDelete(item: GetActiveListItemsResponse) {

            }
        })
        // When listRef is null, the title reads "TRADE N/A".
        binding.toolbarLayout.titleToolbar.text = "TRADE ${item.listRef ?: "N/A"}"
        binding.item = item
        binding.recycler.adapter = tradeAdapter
        getOldTrade()
        val decoration = DividerItemDecoration(binding.recycler.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divider_items)!!)
        binding.recycler.addItemDecoration(decoration)
        return binding.root
    }

    private fun getOldTrade() {
        // The loading include is nullable, so the spinner calls are skipped if the layout lacks
        // it.
        binding.loading?.loading?.visibility = View.VISIBLE
        // The request body comes from the hosting activity, so this fragment has to be hosted by
        // MainActivity or the cast fails.
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        accountViewModel.getPreviousTrade(bodyMapWithRef, item.listRef)
            .observe(this, Observer {
                // A placeholder carrying a failure shows the connection alert instead of the items.
                // A null result becomes an empty list, so the list clears and the spinner still
                // hides.
                if (it?.firstOrNull()?.failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                } else {
                    // A null result becomes an empty list, and a non-null one is copied into a new
                    // mutable list before the adapter is refreshed.
                    this.tradeAdapter.items = it?.let { items -> items.toMutableList() } ?: mutableListOf()
                    this.tradeAdapter.notifyDataSetChanged()
                }
                // Runs on both branches, so the spinner hides after either the alert or a list
                // update.
                binding.loading?.loading?.visibility = View.GONE
            })
    }

    /**
     * Puts the detail in fragment_container through the child manager and adds it to the back
     * stack, so Back returns to this trade's list. commitAllowingStateLoss lets a tap go through
     * even after state was saved, but then the transaction is not kept on restore.
     */
    fun navigateTo(item: GetActiveListItemsResponse) {
        childFragmentManager.beginTransaction()
            ?.replace(R.id.fragment_container, ItemDetailFragment.newInstance(item),
                "Detail")
            ?.addToBackStack("Detail")
            ?.commitAllowingStateLoss()
    }

    companion object {
        /**
         * The way to create this fragment: it stores the trade under ITEM, which onCreate
         * requires.
         */
        @JvmStatic
        fun newInstance(item: PreviousTradeList) =
            PreviousTradesDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM, item)
                }
            }
    }
}
