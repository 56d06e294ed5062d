/*
 * Lets a user request a password reset by email. After dependency injection the fragment builds an
 * AccountViewModel. Tapping submit sends MainActivity's body map plus the typed email through it
 * and observes the returned LiveData. A status of exactly "OK" opens ThankYouActivity in its
 * password-reset mode with the server's header and message, while failures and other statuses
 * raise alerts through MainActivity, which must be the host activity.
 */
package uk.zenlaro.sellyourbooks.modules.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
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
import uk.zenlaro.sellyourbooks.data.remote.models.SendPasswordReminderResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentResetPasswordBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

private const val ITEM = "item"

class ResetPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {

        }
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // viewModelFactory is a lateinit field that only the inject call just above fills, so
        // injection has to come first or reading the field throws.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.login_register)

        // Each tap calls submitEmail, which observes a fresh resetPassword result.
        binding.submitResetPassword.setOnClickListener {
            submitEmail()
        }

        return binding.root
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var accountViewModel: AccountViewModel

    /**
     * Shows the loading overlay, then handles the response three ways. A non-null failure gives
     * the connection alert. Otherwise status must equal "OK" with case respected, since ignoreCase
     * is false. So "ok", a null status or a null response falls to the custom alert with
     * empty-string fallbacks. The overlay is hidden after every branch.
     */
    private fun submitEmail() {
        val hashmap = (activity!! as MainActivity).getBodyMap()
        binding.loading?.loading?.visibility = View.VISIBLE
        accountViewModel.resetPassword(hashmap, binding.email.text.toString())
            .observe(this, Observer { response: SendPasswordReminderResponse? ->
                if (response?.failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                } else {
                    if(response?.status.equals("OK", false)) {
                        // Header and message may be null here, and ThankYouActivity keeps its own
                        // default texts when they are null or empty.
                        val intent = Intent(context, ThankYouActivity::class.java)
                        intent.putExtra(Constants.THANKS, Constants.THANKS_PASSWORD_RESET)
                        intent.putExtra(Constants.THANKS_HEADER, response?.displayHeader)
                        intent.putExtra(Constants.THANKS_MESSAGE, response?.displayMessage)
                        startActivity(intent)
                    }else{
                        (activity!! as MainActivity).showCustomAlert(response?.displayHeader ?: "", response?.displayMessage ?: "", context!!)
                    }
                }
                binding.loading?.loading?.visibility = View.GONE
            })

    }

    companion object {

        /**
         * Builds the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() =
            ResetPasswordFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
