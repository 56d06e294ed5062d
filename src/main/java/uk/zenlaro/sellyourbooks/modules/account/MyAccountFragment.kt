/*
 * Shows the signed-in user's account screen. When the view is created it wires the buttons and
 * fetches user info through AccountViewModel, using a request map from MainActivity. The response
 * is bound to the layout and saved as session data. Editing details, changing email or password,
 * and previous trades each replace the child container with a named back-stack entry. Logging out
 * clears the preferences and session data, then restarts MainActivity in a fresh task. Injection
 * in onCreate must run before the view model is built.
 */
package uk.zenlaro.sellyourbooks.modules.account

import android.content.Intent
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
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentMyAccountBinding
import uk.zenlaro.sellyourbooks.modules.account.previous_trades.PreviousTradesFragment
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

private const val ITEM = "item"

/**
 * My account public fragment
 */
class MyAccountFragment : BaseFragment() {

    /**
     * Set once the view is first created. setUserVisibleHint refreshes only when this is true, so
     * a visibility call that arrives before the view exists never reaches getDetails while binding
     * is uninitialised.
     */
    private var alreadyOpened = false
    private lateinit var binding: FragmentMyAccountBinding
    private lateinit var accountViewModel: AccountViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    companion object {
        @JvmStatic
        fun newInstance() = MyAccountFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }

        // Pops the top child back-stack entry, if there is one, as the fragment is created.
        childFragmentManager.popBackStackImmediate()

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // Scoped to this fragment, so the view model lasts across configuration changes of this
        // screen.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false)

        alreadyOpened = true

        binding.logOut.setOnClickListener { userLogout() }
        binding.editDetails.setOnClickListener { editDetails() }
        getDetails()
        binding.changeEmail.setOnClickListener { changeEmail() }
        binding.changePassword.setOnClickListener { changePassword() }
        binding.previousTrades.setOnClickListener { previousTrades() }

        // The checkbox is read-only here; tapping it opens the edit screen instead
        binding.receiveEmails.setOnClickListener { editDetails() }
        // Flips back every toggle, so the box keeps showing the server value. Any change has to go
        // through setReceiveEmailsCheck.
        binding.receiveEmails.setOnCheckedChangeListener { _, isChecked ->
            binding.receiveEmails.isChecked = !isChecked
        }

        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.my_account)
        return binding.root
    }

    internal fun getDetails() {
        binding.loading?.loading?.visibility = View.VISIBLE
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        // A null response or one with a failure shows the connection alert and leaves the loading
        // view visible. It does not clear the loading view.
        accountViewModel.getUserInfo(bodyMapWithRef).observe(this, Observer { response ->
            if (response == null || response.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
            } else {
                binding.item = response
                // The box is checked only when unsubscribe is exactly "1". For example, "0" or
                // null leaves it unchecked.
                setReceiveEmailsCheck(response.unsubscribe == "1")

                binding.loading?.loading?.visibility = View.GONE

                accountViewModel.setSessionUserInfoData(response)
            }
        })
    }

    private fun setReceiveEmailsCheck(setOn: Boolean) {
        // Detaches the revert listener first, because otherwise it would undo this programmatic
        // change straight away. It is reattached afterwards.
        binding.receiveEmails.setOnCheckedChangeListener(null)
        binding.receiveEmails.isChecked = setOn
        binding.receiveEmails.setOnCheckedChangeListener { _, isChecked ->
            binding.receiveEmails.isChecked = !isChecked
        }
    }

    private fun showEmailText(isChecked: Boolean) {

    }

    private fun changeEmail() {
        // commitAllowingStateLoss lets the tap work even after the state has been saved. The
        // transaction may then be lost if the state is restored.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ChangeEmailFragment.newInstance(), "ChangeEmail")
                .addToBackStack("ChangeEmail")
                .commitAllowingStateLoss()
    }

    private fun changePassword() {
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ChangePasswordFragment.newInstance(), "ChangePassword")
                .addToBackStack("ChangePassword")
                .commitAllowingStateLoss()
    }

    private fun previousTrades() {
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PreviousTradesFragment.newInstance(), "PreviousTrades")
                .addToBackStack("PreviousTrades")
                .commitAllowingStateLoss()
    }

    /**
     * Refetches the details each time the fragment becomes visible again after its first view
     * creation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && alreadyOpened) {
            getDetails()
        }
    }

    private fun userLogout() {
        // clear() removes every stored preference, not only the login keys.
        preferences
                .edit()
                .clear()
                .apply()
        accountViewModel.clearSessionData()
        val i = Intent(context, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes the existing activities, so Back cannot
        // return to the account screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Tells the restarted MainActivity that it was opened because of a logout.
        i.putExtra(Constants.RESTART_ACTIVITY, Constants.PREFS_LOGOUT)
        startActivity(i)
    }

    private fun editDetails() {
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EditAccountFragment.newInstance(), "AccountEdit")
                .addToBackStack("AccountEdit")
                .commitAllowingStateLoss()
    }
}
