/*
 * Runs the change-email screen. onCreate injects the dependencies and then gets an
 * AccountViewModel, and onCreateView inflates the bound layout, loads two fonts and wires focus
 * and click listeners. A tap on the update button sends the first email, the second email, the
 * password and a reference from the host MainActivity to the view model, then observes the reply.
 * On failure it shows a connection alert. On status "OK" it saves the new reference and email,
 * resets session user info and opens ThankYouActivity. Any other reply shows a header-and-message
 * alert.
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
import uk.zenlaro.sellyourbooks.databinding.FragmentChangeEmailBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

private const val ITEM = "item"

class ChangeEmailFragment : BaseFragment() {

    private lateinit var binding: FragmentChangeEmailBinding
    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Injection must run before the ViewModelProviders call, because viewModelFactory is lateinit
     * and reading it earlier throws. The casts also require the application to be
     * TheDistanceApplication with a non-null component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_email, container, false)

        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.change_email_address)

        // The focus handlers read both fonts, so they are loaded before any listener is attached.
        // The `!!` throws if a font resource resolves to null.
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!

        // The password label starts light, matching its unfocused state; the other two labels keep
        // their layout font until first focus.
        binding.etPasswordLayout.typeface = fontLight
        binding.password.setOnFocusChangeListener { _, hasFocus -> changeFontPassword(hasFocus) }
        binding.newEmail1.setOnFocusChangeListener { _, hasFocus -> changeFontEmail1(hasFocus) }
        binding.newEmail2.setOnFocusChangeListener { _, hasFocus -> changeFontEmail2(hasFocus) }

        binding.updateEmail.setOnClickListener {
            updateEmail()
        }

        return binding.root
    }

    /**
     * Each of the three focus helpers drives one input layout: bold while its field has focus,
     * light after it loses focus.
     */
    private fun changeFontPassword(hasFocus: Boolean) {
        if (hasFocus) {
            binding.etPasswordLayout.typeface = fontBold
        } else {
            binding.etPasswordLayout.typeface = fontLight

        }
    }

    private fun changeFontEmail1(hasFocus: Boolean) {
        if (hasFocus) {
            binding.toplayout.typeface = fontBold
        } else {
            binding.toplayout.typeface = fontLight
        }
    }

    private fun changeFontEmail2(hasFocus: Boolean) {
        if (hasFocus) {
            binding.secondEmailLayout.typeface = fontBold
        } else {
            binding.secondEmailLayout.typeface = fontLight

        }
    }

    private fun updateEmail() {

        // The host activity must be MainActivity, or this cast throws.
        val ref = (activity!! as MainActivity).getBodyMapWithRef()

        binding.loading?.loading?.visibility = View.VISIBLE

        // Each tap starts a new request and attaches a new observer tied to this fragment's
        // lifecycle.
        accountViewModel.changeEmail(ref, binding.newEmail1.text.toString(), binding.newEmail2.text.toString(), binding.password.text.toString())
                .observe(this, Observer { response ->
                    if (response?.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    } else if ("OK".equals(response?.status)) {
                        // The stored reference comes from the response, while the stored email is
                        // taken from the first email field. commit() writes both values
                        // synchronously before the thank-you screen opens.
                        preferences.edit().putString(Constants.PREFS_REF, response?.newRef).commit()
                        preferences.edit().putString(Constants.PREFS_EMAIL, binding.newEmail1.text.toString()).commit()
                        accountViewModel.resetSessionUserInfoData()

                        val intent = Intent(context, ThankYouActivity::class.java)
                        intent.putExtra(Constants.THANKS, Constants.THANKS_EMAIL_CHANGED)
                        intent.putExtra(Constants.THANKS_HEADER, response?.displayHeader)
                        intent.putExtra(Constants.THANKS_MESSAGE, response?.displayMessage)
                        startActivity(intent)
                    } else {
                        (activity!! as MainActivity).showCustomAlert(response?.displayHeader ?: "",
                                response?.displayMessage ?: "", context!!)
                    }

                    // This runs after every branch, so the loading overlay is hidden whatever
                    // reply arrives.
                    binding.loading?.loading?.visibility = View.GONE

                })

    }

    /**
     * This returns false for every back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * newInstance attaches an empty argument bundle, and onCreate reads nothing from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
                ChangeEmailFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }
}
