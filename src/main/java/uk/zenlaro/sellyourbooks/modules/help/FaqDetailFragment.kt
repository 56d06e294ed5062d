/*
 * Displays a list of support items, passed in through the fragment arguments, as an expandable FAQ
 * list. newInstance stores the list in the arguments bundle, and onCreate reads it back.
 * onCreateView then hands the list to a FaqDetailAdapter and sets up the RecyclerView with a
 * divider and animated layout changes.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.SupportItem
import uk.zenlaro.sellyourbooks.databinding.FragmentFaqDetailBinding

/**
 * Bundle key shared by newInstance when writing the list and onCreate when reading it.
 */
private const val ARG_PARAM1 = "param1"


class FaqDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentFaqDetailBinding
    /**
     * Stays null when the fragment is built without arguments. The adapter calls items!!.size, so
     * the list would then throw.
     */
    private var items: ArrayList<SupportItem>? = null
    private lateinit var faqDetailAdapter: FaqDetailAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            items= it.getParcelableArrayList(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq_detail, container, false)
        // Safe calls mean the title is set only when the inflated layout has the toolbar.
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.faqs)
        // context!! throws if the fragment is not attached to a host.
        faqDetailAdapter= FaqDetailAdapter(context!!, items)

        binding.recycler.adapter= faqDetailAdapter

        // CHANGING transitions animate size changes inside rootLayout, such as a description being
        // shown or hidden.
        binding.rootLayout.layoutTransition
            .enableTransitionType(LayoutTransition.CHANGING)
        val dividerItemDecoration =
            DividerItemDecoration(binding.recycler.context, DividerItemDecoration.VERTICAL)

        val drawable = ContextCompat.getDrawable(context!!, R.drawable.divider_items)
        // The !! requires the divider drawable to resolve. A missing resource would throw here.
        dividerItemDecoration.setDrawable(drawable!!)
        binding.recycler.addItemDecoration(dividerItemDecoration)
        return binding.root
    }

    companion object {

        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(items: ArrayList<SupportItem>) =
            FaqDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, items)
                }
            }
    }
}
