/*
 * Drives the step where the user packs a trade for a courier collection and can ask for postal
 * labels. On creation it fires two independent requests: the basket request, which sets boxCount
 * and switches the packing steps between one-box and many-box wording, and the user-info request,
 * which fills the address fields and userEmail. Both callbacks rebuild the label description, so
 * whichever arrives last shows both values. Tapping review posts the review stage; if labels are
 * ticked it then saves the typed address before opening ReviewTradeFragment, and back press from
 * the pack stage first resets the server stage.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetUserPersonalDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.ReviewTradeResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentHermesBinding
import uk.zenlaro.sellyourbooks.modules.help.ContactFragment
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentViewModel

class HermesFragment : BaseFragment() {
    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Used only by onBackPressed to reset the trade stage; the review and user calls go through
     * collectViewModel.
     */
    lateinit private var paymentViewModel: PaymentViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit internal var collectViewModel: CollectViewModel
    lateinit internal var binding: FragmentHermesBinding

    /**
     * Starts as an empty string and is replaced by the user-info response value, which may be
     * null; it is passed back unchanged when the address is saved.
     */
    internal var unsubscribe: String? = ""
    /**
     * Set true when a review request starts and false when its response arrives; the delayed
     * runnable in reviewTrade reads it to decide whether the overlay is still needed.
     */
    internal var isRequesting = false
    /**
     * Stays 1 until the basket response is parsed; it picks the plural form of the label text.
     */
    private var boxCount = 1
    /**
     * Empty until the user-info response arrives, so the first label text is built without an
     * email.
     */
    private var userEmail = ""

    companion object {

        @JvmStatic
        fun newInstance(): HermesFragment {
            val fragment = HermesFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // Both view models are scoped to this fragment rather than the activity; viewModelFactory
        // is only usable here because the injection just above has already run.
        collectViewModel = ViewModelProviders.of(this, viewModelFactory).get(CollectViewModel::class.java)
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hermes, container, false)
        // Inflate the layout for this fragment
        binding.toolbarLayout.titleToolbar.text = getString(R.string.send_your_items)


        // Sets one-box wording straight away so the steps have text before the basket response;
        // showBasket may overwrite it.
        formatInstructionForOneBox()

        showBasket()

        prepopulateUserDetails()

        binding.sendLabels.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.postalLayout.visibility = View.VISIBLE
            } else {
                binding.postalLayout.visibility = View.GONE
            }
        }

        // The listener is registered above first, so restoring a saved true value also makes the
        // postal layout visible.
        if (preferences.getBoolean(Constants.PREFS_SEND_LABELS, false)) {
            binding.sendLabels.isChecked = true
        }

        binding.reviewTrade.setOnClickListener { reviewTrade() }
        binding.collectionWebsiteButton.setOnClickListener { goToWebsite() }
        binding.step5PackingTextView.setOnClickListener { goToContact() }

        // First render uses boxCount 1 and an empty email; showBasket and prepopulateUserDetails
        // re-render it when their data arrives.
        val sendLabelText = resources.getQuantityString(R.plurals.msg_hermes, boxCount, userEmail)
        binding.labelsDescriptionTextView.text = HtmlCompat
                .fromHtml(sendLabelText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)
        val webButtonLabelText = resources.getString(R.string.webButtonText)
        binding.collectionWebsiteButton.text = HtmlCompat
                .fromHtml(webButtonLabelText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)

        return binding.root
    }

    /**
     * Opens the collection website in whatever app handles ACTION_VIEW for this URI.
     */
    private fun goToWebsite() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.bookseller.example/list-page/?tab=1")
        startActivity(intent)
    }

    /**
     * Sends the review stage, then either saves the label address and navigates, or navigates
     * directly; a failed or null response shows the connection alert instead.
     */
    private fun reviewTrade() {
        // Show the loading overlay only if the request takes longer than a second
        isRequesting = true
        // Handler() uses the current thread's looper. If the response arrives at 400 ms the flag
        // is already false when this runs at 1000 ms, so no overlay appears; a response at 2500 ms
        // shows it from 1000 ms until the observer hides it.
        Handler().postDelayed({
            if (isRequesting) {
                binding.loading.loading.visibility = View.VISIBLE
            }
        }, 1000)
        val bodyMap = (activity as MainActivity).getBodyMapWithRef()
        // Each tap starts a new call and registers a new observer tied to this fragment's
        // lifecycle.
        collectViewModel.makeReviewTradeCall(bodyMap,
                Constants.STAGE_REVIEW).observe(this, Observer<ReviewTradeResponse> { reviewTradeResponse ->
            isRequesting = false
            binding.loading.loading.visibility = View.GONE
            if (reviewTradeResponse != null && reviewTradeResponse.failure == null) {
                collectViewModel.updatePaymentDetailsSessionData(reviewTradeResponse)

                // A non-empty message from the server blocks navigation and is only toasted. If
                // setStage is null, the safe call yields null, which is not equal to "", so this
                // branch is taken with a null message.
                if (reviewTradeResponse.setStage?.displayMessage != "") {
                    Toast.makeText(context, reviewTradeResponse.setStage?.displayMessage, Toast.LENGTH_SHORT).show()
                } else {
                    // Labels are wanted, so the typed address must be saved successfully before
                    // moving on.
                    if (binding.sendLabels.isChecked) {
                        val firstName: String = binding.firstname.text.toString()
                        val surname: String = binding.surname.text.toString()
                        val company: String = binding.company.text.toString()
                        val address1: String = binding.address1.text.toString()
                        val address2: String = binding.address2.text.toString()
                        val address3: String = binding.address3.text.toString()
                        val city: String = binding.town.text.toString()
                        val country: String = binding.country.text.toString()
                        val postcode: String = binding.postcode.text.toString()
                        // Builds a fresh request map for the second call rather than reusing the
                        // one sent for the review.
                        val bodyMap = (activity as MainActivity).getBodyMapWithRef()
                        collectViewModel
                                .setUserInfo(bodyMap, firstName,
                                        surname,
                                        company,
                                        address1,
                                        address2,
                                        address3,
                                        city,
                                        country,
                                        postcode,
                                        unsubscribe
                                )
                                .observe(this, Observer<SetUserPersonalDetailsResponse> { setUserPersonalDetailsResponse ->
                                    if (setUserPersonalDetailsResponse?.status == "OK") {
                                        // The stage and label choice are stored only after status
                                        // "OK", so a rejected save leaves the previous preferences
                                        // and keeps the user on this screen.
                                        preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_REVIEW).apply()
                                        preferences.edit().putBoolean(Constants.PREFS_SEND_LABELS, true).apply()
                                        // Swaps this screen inside the parent's container and adds
                                        // it to the back stack so back returns here;
                                        // commitAllowingStateLoss lets the commit go through even
                                        // if the response arrives after state is saved.
                                        parentFragment?.childFragmentManager?.beginTransaction()
                                                ?.replace(R.id.fragment_container, ReviewTradeFragment.newInstance(), "Review")
                                                ?.addToBackStack("Review")?.commitAllowingStateLoss()
                                    } else {
                                        // Any non-OK reply shows the raw status string as the
                                        // message.
                                        Toast.makeText(context, setUserPersonalDetailsResponse?.status, Toast.LENGTH_SHORT).show()
                                    }
                                })
                    } else {
                        // Without labels the stage is advanced immediately and the label
                        // preference is cleared to false.
                        preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_REVIEW).apply()
                        preferences.edit().putBoolean(Constants.PREFS_SEND_LABELS, false).apply()
                        parentFragment?.childFragmentManager?.beginTransaction()
                                ?.replace(R.id.fragment_container, ReviewTradeFragment.newInstance(), "Review")
                                ?.addToBackStack("Review")?.commitAllowingStateLoss()
                    }
                }
            } else {
                (activity as MainActivity).showAlertInternetConnection()
            }
        })
    }

    /**
     * Reached by tapping the fifth packing step; opens the contact screen in the same parent
     * container with its own back stack entry.
     */
    private fun goToContact() {
        parentFragment?.childFragmentManager?.beginTransaction()
                ?.replace(R.id.fragment_container, ContactFragment.newInstance(), "Contact")
                ?.addToBackStack("Contact")
                ?.commitAllowingStateLoss()
    }

    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    /**
     * Fills the basket summary and sets boxCount and the packing wording from the reported box
     * count.
     */
    private fun showBasket() {
        val bodyMap = (activity as MainActivity).getBodyMapWithRef()

        collectViewModel.getActiveListInfo(bodyMap).observe(this, Observer<GetActiveListInfoResponse> { response ->
            binding.basket.item = response
            binding.basket.priceBasket.visibility = View.VISIBLE
            binding.basket.numberItems.visibility = View.VISIBLE
            // Non-numeric or missing counts fall back to 1: "3" gives 3, "abc" or null give 1, and
            // "0" parses to 0.
            boxCount = response?.boxCount?.takeIf { it.toIntOrNull() != null }?.toInt() ?: 1

            // Only counts above 1 switch to many-box wording; "3" gives the title argument "3
            // boxes", while "1", "0" and non-numbers fall through to formatInstructionForOneBox.
            response?.boxCount?.takeIf { it.toIntOrNull() != null }?.toInt()
                    ?.takeIf { it > 1 }?.let {
                        binding.packingInstructionsTitle.text =
                                getString(R.string.packing_instructions, "$it boxes")
                        binding.step1PackingTextView.text = getString(R.string.step1_packing_hermes, "Boxes", " each")
                        binding.step2PackingTextView.text = getString(R.string.step2_packing, "Each box")
                        binding.step3PackingTextView.text = getString(R.string.step3_packing, "boxes")
                        binding.step4PackingTextView.text = getString(R.string.step4_packing, "boxes are")
                        binding.step5PackingTextView.text = HtmlCompat.fromHtml(getString(R.string.step5_packing, "$it boxes"),
                                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } ?: run {
                formatInstructionForOneBox()
            }
            // Rebuilt here because boxCount may have changed and the plural form depends on it.
            val sendLabelText = resources.getQuantityString(R.plurals.msg_hermes, boxCount, userEmail)
            binding.labelsDescriptionTextView.text = HtmlCompat
                    .fromHtml(sendLabelText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)
        })
    }

    /**
     * Writes the singular wording into the title and all five steps; it is called at view creation
     * and again when the basket count is not above 1.
     */
    private fun formatInstructionForOneBox() {
        binding.packingInstructionsTitle.text = getString(R.string.packing_instructions, "one box")
        binding.step1PackingTextView.text = getString(R.string.step1_packing_hermes, "The box", "")
        binding.step2PackingTextView.text = getString(R.string.step2_packing, "The box")
        binding.step3PackingTextView.text = getString(R.string.step3_packing, "box")
        binding.step4PackingTextView.text = getString(R.string.step4_packing, "box is")
        binding.step5PackingTextView.text = HtmlCompat.fromHtml(getString(R.string.step5_packing, "one box"),
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Binds the user details to the layout so the address fields are pre-filled, and keeps
     * unsubscribe and the email for later calls.
     */
    private fun prepopulateUserDetails() {
        val bodyMap = (activity as MainActivity).getBodyMapWithRef()
        collectViewModel.getUserInfo(bodyMap).observe(this, Observer<GetUserInfoResponse> { response ->
            binding.item = response
            unsubscribe = response?.unsubscribe
            // A missing email becomes an empty string so the label text is never built with a
            // null.
            userEmail = response?.email ?: ""
            val sendLabelText = resources.getQuantityString(R.plurals.msg_hermes, boxCount, userEmail)
            binding.labelsDescriptionTextView.text = HtmlCompat
                    .fromHtml(sendLabelText, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT)
        })
    }

    /**
     * Returns true to consume the back press while a stage reset is in progress, and false for any
     * other stored stage so the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        if (preferences.getString(Constants.PREFS_STAGE, "") == Constants.STAGE_PACK) {
            val bodyMap = (activity as MainActivity).getBodyMapWithRef()
            // The server stage is reset to the cash stage first; only on success is the new stage
            // stored, the session updated and the base back handling run, otherwise the user stays
            // here with a connection alert.
            paymentViewModel.makeResetReviewTradeCall(bodyMap, Constants.STAGE_CASH).observe(this, Observer { reviewTradeResponse ->
                if (reviewTradeResponse != null && reviewTradeResponse.failure == null) {
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_CASH).apply()
                    paymentViewModel.updatePaymentDetailsSessionData(reviewTradeResponse)
                    super.onBackPressed()
                } else {
                    (activity as MainActivity).showAlertInternetConnection()
                }
            })
            return true
        }

        return false
    }
}
