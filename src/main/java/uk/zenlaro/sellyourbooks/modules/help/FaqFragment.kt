/*
 * Shows a list of FAQ entries fetched through HelpViewModel and opens a detail screen for a tapped
 * entry. onCreateView inflates the layout, injects dependencies from the application component,
 * builds the adapter and divider, shows the loading view, then observes the result of getFaqData.
 * A list whose first element carries a failure raises the activity's connection alert. Any other
 * list fills the adapter and hides the loading view. Tapping an item shows FaqDetailFragment
 * through the child fragment manager, with the list kept on the back stack.
 */
package uk.zenlaro.sellyourbooks.modules.help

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
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentFaqsBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class FaqFragment : BaseFragment() {

    private lateinit var binding: FragmentFaqsBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built in onCreateView; the observer replaces its items each time a usable list arrives.
     */
    private lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faqs, container, false)
        (requireActivity().applicationContext as TheDistanceApplication).applicationComponent!!.inject(
            this
        )
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.faqs)
        // viewModelFactory is only assigned by the inject call above, so this lookup must come
        // after it.
        val faqViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            HelpViewModel::class.java
        )
        faqAdapter = FaqAdapter(
            requireContext(),
            object : FaqAdapter.OnItemClickListener {
                override fun onItemClick(item: GetFaqDataResponse) {
                    navigateTo(item = item)
                }
            })
        binding.recycler.adapter = faqAdapter
        val dividerItemDecoration = DividerItemDecoration(
            binding.recycler.context,
            DividerItemDecoration.VERTICAL
        )
        // The !! makes a missing divider drawable throw here rather than add an undrawn
        // decoration.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_items
            )!!
        )
        binding.recycler.addItemDecoration(dividerItemDecoration)
        // Hidden only in the success branch below, so after a failure the indicator stays up
        // behind the alert.
        binding.loading?.loading?.visibility = View.VISIBLE
        // Both casts require the host activity to be MainActivity, and the fragment itself is the
        // lifecycle owner for the observation.
        faqViewModel.getFaqData((requireActivity() as MainActivity).getBodyMapWithRef())
            .observe(this, object : Observer<List<GetFaqDataResponse>?> {
                override fun onChanged(it: List<GetFaqDataResponse>?) {
                    // A null emission is ignored. An empty list skips the failure check and clears
                    // the adapter; a three-item list whose first failure is null shows three rows.
                    it?.let {
                        // A failure on the first item means the request itself failed
                        if (it.size >= 1 && it[0].failure != null) {
                            (requireActivity() as MainActivity).showAlertInternetConnection()
                        } else {
                            // Copied into a mutable list because the adapter's items property
                            // takes one.
                            faqAdapter.items = it.toMutableList()
                            faqAdapter.notifyDataSetChanged()
                            binding.loading?.loading?.setVisibility(View.GONE)
                        }
                    }
                }

            })
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun navigateTo(item: GetFaqDataResponse) {
        // supportItems is asserted non-null, so an item without it throws before the transaction
        // starts; commitAllowingStateLoss still commits after state is saved, at the cost of
        // losing it on restore.
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            FaqDetailFragment.newInstance(item.supportItems!!), "FaqDetail"
        ).addToBackStack("FaqDetail").commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaqFragment {
            // An empty Bundle is attached so arguments is non-null on the new fragment.
            val args = Bundle()
            val fragment = FaqFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
