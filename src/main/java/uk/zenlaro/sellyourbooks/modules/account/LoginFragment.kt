/*
 * Drives a combined login and registration screen: it inflates the layout, wires focus listeners
 * that switch each field's label font, and sends button presses to AccountViewModel. Login and
 * registration each show a spinner, read the form, observe the view model's LiveData and hide the
 * spinner when a response arrives. On success the returned ref and email go into the injected
 * SharedPreferences, then device items are transferred and MainActivity is relaunched or
 * ThankYouActivity is opened. The "fromTrade" preference decides which path is taken and is
 * cleared once it has been acted on.
 */
package uk.zenlaro.sellyourbooks.modules.account

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetRefResponse
import uk.zenlaro.sellyourbooks.data.remote.models.RegisterUserResponse
import uk.zenlaro.sellyourbooks.data.remote.models.TransferDeviceItemsResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentLoginBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.utils.dismissKeyboard

/**
 * The injected fields below must be set by inject() in onCreate before any other member uses them.
 */
class LoginFragment : BaseFragment() {

    // Dagger
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with the rest of the app through injection; this screen writes the ref, the email and
     * the "fromTrade" flag here.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var binding: FragmentLoginBinding

    private lateinit var accountViewModel: AccountViewModel
    /**
     * Loaded in onCreateView before the focus listeners are attached, so the font handlers never
     * read them uninitialised.
     */
    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.login_register)

        // getFont returns a nullable Typeface, so a missing font resource makes the !! throw here.
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!

        // Focused fields get the bold font, the others the light one
        binding.emailAddressLogin.setOnFocusChangeListener { v, hasFocus -> changeFontEmailLogin(hasFocus)}
        binding.etPasswordLogin.setOnFocusChangeListener { v, hasFocus -> changeFontPasswordLogin(hasFocus) }
        binding.emailAddressRegister.setOnFocusChangeListener { v, hasFocus -> changeFontEmailRegister(hasFocus) }
        binding.etPassword1.setOnFocusChangeListener { v, hasFocus -> changeFontPassword1(hasFocus) }
        binding.etPassword2.setOnFocusChangeListener { v, hasFocus -> changeFontPassword2(hasFocus) }
        binding.postCode.setOnFocusChangeListener { v, hasFocus -> changeFontPostcode(hasFocus) }

        binding.register.setOnClickListener { registerUser() }
        binding.login.setOnClickListener { loginUser() }
        binding.forgotPassword.setOnClickListener{ forgotPassword() }

        // Each call moves focus and can fire the focus listeners above, so earlier fields get the
        // light font. The login email field is requested last and keeps focus.
        binding.etPassword1.requestFocus()
        binding.etPassword2.requestFocus()
        binding.etPasswordLogin.requestFocus()
        binding.emailAddressLogin.requestFocus()

        return binding.root
    }

    private fun changeFontEmailLogin(hasFocus: Boolean) {
        if (hasFocus)
            binding.emailLoginLayout.typeface = fontBold
        else
            binding.emailLoginLayout.typeface = fontLight
    }
    private fun changeFontPasswordLogin(hasFocus: Boolean) {
        if (hasFocus)
            binding.etPasswordLayout.typeface = fontBold
        else
            binding.etPasswordLayout.typeface = fontLight
    }

    private fun changeFontEmailRegister(hasFocus: Boolean) {
        if (hasFocus)
            binding.emailRegisterLayout.typeface = fontBold
        else
            binding.emailRegisterLayout.typeface = fontLight
    }
    private fun changeFontPassword1(hasFocus: Boolean) {
        if (hasFocus)
            binding.passwordLayout1.typeface = fontBold
        else
            binding.passwordLayout1.typeface = fontLight
    }

    private fun changeFontPassword2(hasFocus: Boolean) {
        if (hasFocus)
            binding.passwordLayout2.typeface = fontBold
        else
            binding.passwordLayout2.typeface = fontLight
    }

    private fun changeFontPostcode(hasFocus: Boolean) {
        if (hasFocus)
            binding.postcodeLayout.typeface = fontBold
        else
            binding.postcodeLayout.typeface = fontLight
    }

    /**
     * Shows the reset screen inside this fragment's own container. Because it is on the back stack
     * under "ResetPassword", pressing back returns to the login form.
     */
    private fun forgotPassword() {
        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit go through even after the state is saved, but
        // the transaction may be lost if the state is later restored.
        transaction?.replace(R.id.fragment_container, ResetPasswordFragment.newInstance(), "ResetPassword")
            ?.addToBackStack("ResetPassword")
            ?.commitAllowingStateLoss()
    }

    /**
     * The spinner becomes visible before the request starts and is hidden as soon as the observer
     * gets any response.
     */
    private fun loginUser() {
        activity?.let { it.dismissKeyboard() }
        binding.loading?.loading?.visibility = View.VISIBLE
        val bodyMap = (activity!! as MainActivity).getBodyMap()
        val emailAddress = binding.emailAddressLogin.text.toString()
        val password = binding.etPasswordLogin.text.toString()
        accountViewModel.loginUser(bodyMap, emailAddress, password).observe(this, Observer<GetRefResponse> { response ->
            binding.loading?.loading?.visibility = View.GONE
            // A non-null failure is shown as a connection problem. A null response falls to the
            // else branch, and since its status is not "OK" it shows the custom alert with empty
            // header and message.
            if (response?.failure != null)
                (activity as MainActivity).showAlertInternetConnection()
            else {
                if (response?.status == "OK") {
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // reads in this process already see the new ref.
                    preferences.edit().putString(Constants.PREFS_REF, response?.ref).apply()
                    preferences.edit().putString(Constants.PREFS_EMAIL, binding.emailAddressLogin.text.toString())
                        .apply()
                    // Built only after the ref is saved, then used for the device-item transfer
                    // that must succeed before the app restarts.
                    val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
                    accountViewModel.getTransferDeviceItems(bodyMapWithRef)
                        .observe(this, Observer<TransferDeviceItemsResponse> { response ->
                            if (response?.status == "OK") {
                                accountViewModel.resetSessionActiveListItems()
                                // The flag is cleared before relaunching, so the continue-trade
                                // restart happens once per time it is set.
                                if (preferences.getBoolean("fromTrade", false)) {
                                    preferences.edit().putBoolean("fromTrade", false).apply()
                                    val intent = Intent(context, MainActivity::class.java).apply {
                                        // NEW_TASK with CLEAR_TASK removes every activity in the
                                        // task, so MainActivity starts fresh and reads
                                        // RESTART_ACTIVITY to pick its next screen.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        putExtra(Constants.RESTART_ACTIVITY, Constants.CONTINUE_TRADE);
                                    }
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(context, MainActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        putExtra(Constants.RESTART_ACTIVITY, Constants.USER_REGISTERED);
                                    }
                                    startActivity(intent)
                                }
                            }
                        })
                } else
                    (activity as MainActivity).showCustomAlert(
                        response?.displayHeader ?: "",
                        response?.displayMessage ?: "", context!!
                    )
            }
        })
    }

    /**
     * The acceptTerms and receiveEmails checkboxes are turned into constants for the request. A
     * ticked acceptTerms box, for example, sends REGISTER_CONTEXT_ACCEPT.
     */
    private fun registerUser() {
        activity?.let { it.dismissKeyboard() }
        binding.loading?.loading?.visibility = View.VISIBLE
        val bodyMap = (activity!! as MainActivity).getBodyMap()
        val emailAddress = binding.emailAddressRegister.text.toString()
        val password = binding.etPassword1.text.toString()
        val password2 = binding.etPassword2.text.toString()
        val registerContext = if (binding.acceptTerms.isChecked) Constants.REGISTER_CONTEXT_ACCEPT else Constants.REGISTER_CONTEXT_NO_ACCEPT
        val emailSubscriptionFlag = if (binding.receiveEmails.isChecked) Constants.SUBSCRIBE_EMAILS else Constants.UNSUBSCRIBE_EMAILS
        accountViewModel.registerUser(bodyMap, emailAddress, password, password2, registerContext, emailSubscriptionFlag).observe(this, Observer<RegisterUserResponse> { response ->
            binding.loading?.loading?.visibility = View.GONE
            if (response?.failure != null)
                (activity as MainActivity).showAlertInternetConnection()
            else {
                if (response?.status == "OK") {
                    // Save to prefs and send the user info
                    preferences.edit().putString(Constants.PREFS_REF, response?.ref).commit()
                    preferences.edit().putString(Constants.PREFS_EMAIL, binding.emailAddressRegister.text.toString()).commit()
                    val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
                    val checked = if(binding.receiveEmails.isChecked) Constants.SUBSCRIBE_EMAILS else Constants.UNSUBSCRIBE_EMAILS
                    // Only the postcode and the subscription flag carry values; the eight other
                    // fields go as empty strings. Its result is not observed, so the flow below
                    // does not wait for it.
                    accountViewModel.setUserInfo(bodyMapWithRef, "", "","","","","","","",binding.postCode.text.toString(),checked)
                    // When registration started from a trade, the app restarts to continue the
                    // trade and the device-item transfer below is skipped.
                    if (preferences.getBoolean("fromTrade", false)) {
                        preferences.edit().putBoolean("fromTrade", false).commit()
                        val intent = Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra(Constants.RESTART_ACTIVITY, Constants.CONTINUE_TRADE);
                        }
                        startActivity(intent)
                    } else {
                        // Now transfer the device items
                        val transferBodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
                        // If the transfer status is not "OK", nothing further happens and the user
                        // stays on this screen with the spinner already hidden.
                        accountViewModel.getTransferDeviceItems(transferBodyMapWithRef).observe(this, Observer<TransferDeviceItemsResponse> { transferResponse ->
                            if (transferResponse?.status == "OK") {
                                val intent = Intent(context, ThankYouActivity::class.java)
                                intent.putExtra(Constants.THANKS, Constants.THANKS_AFTER_REGISTER)
                                intent.putExtra(Constants.EMAIL_LOGGED,binding.emailAddressRegister.text.toString())
                                // Header and message come from the outer registration response,
                                // not from the transfer response.
                                intent.putExtra(Constants.THANKS_HEADER, response?.displayHeader)
                                intent.putExtra(Constants.THANKS_MESSAGE, response?.displayMessage)
                                startActivity(intent)
                            }
                        })
                    }
                } else {
                    (activity!! as MainActivity).showCustomAlert(
                        response?.displayHeader ?: "",
                        response?.displayMessage ?: "", context!!
                    )
                }
            }
        })
    }

    companion object {
        /**
         * Sets an empty arguments bundle, so callers always get a fragment whose arguments are
         * non-null.
         */
        @JvmStatic
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
