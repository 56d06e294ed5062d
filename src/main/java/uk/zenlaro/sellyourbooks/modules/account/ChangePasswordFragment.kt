/*
 * Lets the user change their password: onCreate injects the dependencies and gets an
 * AccountViewModel, and onCreateView inflates the layout and wires the button and the two text
 * fields. Pressing the button runs updatePassword, which sends the MainActivity body map and both
 * field texts through the view model and watches the reply. The reply sends the user to
 * ThankYouActivity, or shows one of two alerts. The fonts are loaded in onCreateView, so the focus
 * handlers depend on that call having run.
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
import uk.zenlaro.sellyourbooks.data.remote.models.UpdateUserPasswordResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentChangePasswordBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class ChangePasswordFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var binding: FragmentChangePasswordBinding
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Set in onCreateView. The focus handlers read these fields, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface


    /**
     * The passwordLayout label is bold while etPassword1 has focus and light otherwise.
     * changeFontPassword2 does the same for newPasswordLayout and etPassword2.
     */
    private fun changeFontPassword1(isFocused: Boolean) {
        if (isFocused) {
            binding.passwordLayout.typeface = fontBold
        } else {
            binding.passwordLayout.typeface = fontLight
        }
    }
    private fun changeFontPassword2(isFocused: Boolean) {
        if (isFocused) {
            binding.newPasswordLayout.typeface = fontBold
        } else {
            binding.newPasswordLayout.typeface = fontLight
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                ChangePasswordFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.change_password)
        binding.updatePassword.setOnClickListener {
            updatePassword()
        }
        // ResourcesCompat.getFont may return null, and the !! then throws a NullPointerException
        // instead of keeping a default font.
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!
        // Both labels start light, to match fields that have no focus yet.
        binding.passwordLayout.typeface = fontLight
        binding.newPasswordLayout.typeface = fontLight

        binding.etPassword1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> changeFontPassword1(hasFocus) }
        binding.etPassword2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> changeFontPassword2(hasFocus) }
        return binding.root
    }

    private fun updatePassword(){
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val bodyMap = (activity!! as MainActivity).getBodyMapWithRef()
        binding.loading?.loading?.visibility = (View.VISIBLE)
        // String templates turn each field's Editable into a plain String before it is passed on.
        accountViewModel.changePassword(bodyMap, "${binding.etPassword1.text}", "${binding.etPassword2.text}").observe(this, Observer<UpdateUserPasswordResponse> { response ->
            if (response?.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
            } else if (response?.status.equals("OK")){
                // Reached only when failure is null and status is exactly "OK", case-sensitive. A
                // null response fails both checks and falls to the custom alert with an empty
                // header and message.
                startActivity(Intent(context, ThankYouActivity::class.java).apply {
                    putExtra(Constants.THANKS, Constants.THANKS_PASSWORD_UPDATED)
                    putExtra(Constants.THANKS_HEADER, response?.displayHeader)
                    putExtra(Constants.THANKS_MESSAGE, response?.displayMessage)
                })
            } else (activity!! as MainActivity).showCustomAlert(response?.displayHeader ?: "", response?.displayMessage ?: "", context!!)
            // The spinner is hidden after every branch, including the one that starts
            // ThankYouActivity.
            binding.loading?.loading?.visibility = (View.GONE)

        })
    }
    override fun onBackPressed(): Boolean {
        return false
    }
}
