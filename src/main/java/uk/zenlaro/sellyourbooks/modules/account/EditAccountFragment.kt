/*
 * Lets the user view and edit their account details. onCreate injects the dependencies and fetches
 * an AccountViewModel from the injected factory. onCreateView inflates the binding, fills it from
 * getUserInfo, and wires the update button and the email checkbox. updateDetails reads the form
 * fields and sends them through setUserInfo, observing the result. On an "OK" status it returns to
 * the parent MyAccountFragment and tells it to reload the saved details; on a failure it shows a
 * connection alert.
 */
package uk.zenlaro.sellyourbooks.modules.account

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentEditAccountBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class EditAccountFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so showEmailText and updateDetails must not run before the
     * view exists.
     */
    private lateinit var binding: FragmentEditAccountBinding

    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theApp = activity!!.applicationContext as TheDistanceApplication

        //
        // Allow Dagger to inject dependencies
        //
        theApp.applicationComponent!!.inject(this)

        // This must follow the inject call, because viewModelFactory is lateinit and reading it
        // earlier would throw UninitializedPropertyAccessException.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_account, container, false)

        binding.update.setOnClickListener { updateDetails() }

        //
        // Show the email text, and again whenever the checkbox changes
        //
        showEmailText(binding.receiveEmails.isChecked)
        // The direct call above handles the checkbox's current state, since this listener fires
        // only on later changes.
        binding.receiveEmails.setOnCheckedChangeListener { buttonView, isChecked -> showEmailText(isChecked) }

        //
        // Get the request body map with the reference
        //
        val reference = (activity!! as MainActivity).getBodyMapWithRef()

        //
        // Update the UI with the users details
        //
        accountViewModel.getUserInfo(reference).observe(this, Observer { response -> binding.item = response })

        //
        // Update the toolbar title
        //
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.my_account)
        return binding.root
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Checked shows the explanatory text; unchecked removes it from the layout entirely with GONE,
     * not INVISIBLE.
     */
    private fun showEmailText(isChecked: Boolean) {
        binding.receiveEmailText.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     *
     * Updates the user's details
     *
     */

    private fun updateDetails() {
        //
        // Get the request body map with the reference
        //
        val reference = (activity!! as MainActivity).getBodyMapWithRef()

        binding.loading?.loading?.visibility = View.VISIBLE

        // Turns the checkbox into one of the two subscription constants the request expects,
        // rather than sending a boolean.
        val receivingEmails = if (binding.receiveEmails.isChecked) Constants.SUBSCRIBE_EMAILS else Constants.UNSUBSCRIBE_EMAILS

        // Names
        val firstname = binding.firstname.text.toString()
        val surname = binding.surname.text.toString()

        // Company
        val company = binding.company.text.toString()

        // Address
        val address1 = binding.address1.text.toString()
        val address2 = binding.address2.text.toString()
        val address3 = binding.address3.text.toString()
        val town = binding.town.text.toString()
        val country = binding.country.text.toString()
        val postcode = binding.postcode.text.toString()

        // Fields are sent exactly as typed, with no trimming or validation, so empty fields go to
        // the server as empty strings.
        accountViewModel.setUserInfo(reference, firstname, surname, company, address1, address2, address3, town, country, postcode, receivingEmails)
                .observe(this, Observer { response ->
                    if (response?.status == "OK") {
                        // Back to My Account, which reloads the saved details.
                        parentFragment?.childFragmentManager?.popBackStack()
                        (parentFragment as? MyAccountFragment)?.getDetails()
                    } else if (response?.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    }

                    // Runs after either branch and for any other response, so the loading overlay
                    // is hidden whatever the outcome.
                    binding.loading.loading.visibility = View.GONE
                })
    }

    companion object {
        /**
         *
         * static method to generate a instance of this fragment
         *
         * @return [EditAccountFragment]
         */
        @JvmStatic
        fun newInstance(): EditAccountFragment {
            val fragment = EditAccountFragment()
            // No arguments are put in, so the bundle stays empty.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
