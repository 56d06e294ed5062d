/*
 * Shows a list of previous trades in a RecyclerView and opens a detail screen when a row is
 * tapped. onCreate injects the view-model factory and gets AccountViewModel. onCreateView then
 * inflates the binding, builds the adapter and starts getOldTrades. getOldTrades fetches the list
 * through the view model and observes it, updating the adapter, the empty-list view and the
 * loading indicator.
 */
package uk.zenlaro.sellyourbooks.modules.account.previous_trades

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
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList
import uk.zenlaro.sellyourbooks.databinding.FragmentPreviousTradesBinding
import uk.zenlaro.sellyourbooks.modules.account.AccountViewModel
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

private const val ARG_PARAM1: String = "param1"

class PreviousTradesFragment : BaseFragment() {
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var previousAdapter: PreviousTradesAdapter
    private lateinit var binding: FragmentPreviousTradesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // viewModelFactory is lateinit, so the inject call above must run first or this read
        // throws.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentPreviousTradesBinding>(
            inflater,
            R.layout.fragment_previous_trades,
            container,
            false
        )
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.previous_trades)

        // Each row tap reaches navigateTo through this listener.
        previousAdapter = PreviousTradesAdapter(context!!, object :
            PreviousTradesAdapter.OnItemClickListener {
            override fun onItemClick(item: PreviousTradeList) {
                navigateTo(item)
            }

        })

        binding.recycler.adapter = previousAdapter


        // Called only after binding and previousAdapter are assigned, because the observer writes
        // into both.
        getOldTrades()
        val itemDecoration = DividerItemDecoration(
            binding.recycler.context,
            DividerItemDecoration.VERTICAL
        )
        val dividerDrawable = ContextCompat.getDrawable(
            context!!, R.drawable.divider_items
        )
        itemDecoration.setDrawable(dividerDrawable!!)
        binding.recycler.addItemDecoration(itemDecoration)

        return binding.root
    }

    private fun getOldTrades() {
        binding.loading?.loading?.visibility = View.VISIBLE
        // Requires the host activity to be MainActivity, which supplies the request map.
        val ref = (activity!! as MainActivity).getBodyMapWithRef()
        accountViewModel.getPreviousTradeList(ref).observe(this, Observer {

            if (it != null) {
                // A non-empty list whose first element carries a failure counts as an error, not
                // data. For example, one failed element shows the alert and the empty view, and
                // the adapter keeps its earlier items.
                if (it.size >= 1 && it[0].failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                    binding.emptyList.visibility = View.VISIBLE
                } else {
                    previousAdapter.items = it.toMutableList()
                    previousAdapter.notifyDataSetChanged()
                    // A successful but empty result also shows the empty view.
                    if (it.size == 0) {
                        binding.emptyList.visibility = View.VISIBLE
                    } else
                        binding.emptyList.visibility = View.GONE
                }
            }
            // Runs on every emission, including null, so the spinner never stays visible after a
            // response.
            binding.loading?.loading?.visibility = View.GONE

        })
    }


    /**
     * Swaps the detail fragment into fragment_container within this fragment's child manager and
     * adds it to the back stack so Back returns to the list.
     */
    fun navigateTo(item: PreviousTradeList) {
        childFragmentManager.beginTransaction()?.replace(
            R.id.fragment_container,
            PreviousTradesDetailFragment.newInstance(item),
            "PreviousTradeDetail"
        )
            ?.addToBackStack("PreviousTradeDetail")
            ?.commitAllowingStateLoss()

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PreviousTradesFragment().apply {
                // Empty arguments; this fragment reads none.
                arguments = Bundle().apply {
                }
            }
    }
}
