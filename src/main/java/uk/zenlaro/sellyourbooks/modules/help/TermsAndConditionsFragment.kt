/*
 * Shows the terms and conditions screen by asking HelpViewModel for the legal documents, using a
 * request body built by the host MainActivity. A loading indicator is shown until the response
 * arrives. A failed response raises the activity's connection alert, and any other response is
 * bound to the layout. The fragment only works inside MainActivity, because it casts its activity
 * to that type.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentTermsConditionsBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class TermsAndConditionsFragment : BaseFragment() {

    private lateinit var binding: FragmentTermsConditionsBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, container, false)

        // Injection must happen before the ViewModelProviders call because viewModelFactory is
        // lateinit.
        activity!!.applicationContext
            .let { it as TheDistanceApplication }
            .applicationComponent!!
            .inject(this)

        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.terms_conditions)
        val model = ViewModelProviders.of(this, viewModelFactory).get(HelpViewModel::class.java)
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        val bodyMap = (activity as MainActivity).getBodyMapWithRef()

        binding.loading?.loading?.visibility = View.VISIBLE

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a null
        // response skips the failure branch and is bound as it is.
        model.getLegalDocuments(bodyMap).observe(viewLifecycleOwner, Observer<GetLegalDocumentsResponse> { response ->
            if(response?.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
            }else {
                binding.setItem(response)
            }

            // The indicator is hidden on both failure and success.
            binding.loading?.loading?.visibility = View.GONE
        })

        return binding.root
    }


    companion object {

        @JvmStatic
        fun newInstance() : TermsAndConditionsFragment {
            return TermsAndConditionsFragment()
        }
    }


    override fun onBackPressed(): Boolean {
        return false
    }

}
