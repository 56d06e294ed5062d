/*
 * Runs the "send your items" step of a trade: packing instructions sized to the box count, a
 * basket summary, and optional postal-label address fields filled in from the user's details.
 * Three view-model calls started from onCreateView fill the view as their answers arrive. The box
 * count from one and the email from another both feed the labels description, which is rebuilt
 * whenever either arrives. The review button chains a review-stage call, an optional address save,
 * a stored stage in shared preferences and a switch to ReviewTradeFragment. Back press at the pack
 * stage resets the server stage to cash first.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.SharedPreferences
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
import uk.zenlaro.sellyourbooks.databinding.FragmentCollectBinding
import uk.zenlaro.sellyourbooks.modules.help.ContactFragment
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentViewModel

class CollectFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // Both view models are scoped to this fragment, so they live as long as this fragment and
        // no longer.
        collectViewModel = ViewModelProviders.of(this,viewModelFactory).get(CollectViewModel::class.java)
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
    }


    /**
     * Set true when the review call starts and false when it answers; the delayed check in
     * reviewTrade reads it to decide whether the loading view is still needed.
     */
    private var isRequesting = false
    /**
     * Stays 1 until the basket answer arrives, and serves as the plural quantity for the labels
     * text.
     */
    private var boxCount = 1
    private var userEmail = ""
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Copied from the user-info answer and passed back unchanged to setUserInfo; it becomes null
     * if that answer has no value.
     */
    private var unsubscribe : String? = ""
    private lateinit var binding: FragmentCollectBinding
    private lateinit var collectViewModel: CollectViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: SharedPreferences

    companion object {
        @JvmStatic
        fun newInstance() =
            CollectFragment().apply {
                arguments = Bundle()
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before any of the calls below, since each of them writes to it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_collect, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.send_your_items)


        // One-box wording is shown until the basket answer arrives and showBasket possibly
        // replaces it.
        formatInstructionForOneBox()

        showBasket()




        prepopulateUserDetails()

        // The listener is registered before the saved choice is restored below, so setting
        // isChecked to true there also shows the postal layout.
        binding.sendLabels.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.postalLayout.visibility = View.VISIBLE
            } else{
                binding.postalLayout.visibility = View.GONE
            }
        }

        if (preferences.getBoolean(Constants.PREFS_SEND_LABELS, false)) {
            binding.sendLabels.isChecked = true
        }

        binding.reviewTrade.setOnClickListener {
            reviewTrade()

        }

        binding.basket.basket.setOnClickListener {
            goToTrades()
        }

        binding.step5PackingTextView.setOnClickListener {
            goToContact()
        }

        // First render with boxCount 1 and an empty email; the basket and user-info observers
        // render it again with real values.
        binding.labelsDescriptionTextView.text = HtmlCompat.fromHtml(resources.getQuantityString(R.plurals.msg_collect1, boxCount, userEmail), HtmlCompat.FROM_HTML_MODE_COMPACT)



        return binding.root
    }

    private fun reviewTrade() {
        isRequesting = true
        // Show the loading view only if the request takes longer than a second
        Handler().postDelayed({
            if (isRequesting) {
                binding.loading.loading.visibility = View.VISIBLE
            }
        }, 1000)

        val bodyMapWithRef = (activity as MainActivity).getBodyMapWithRef()

        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner, unlike the
        // calls made while building the view.
        collectViewModel.makeReviewTradeCall(bodyMapWithRef, Constants.STAGE_REVIEW).observe(this, Observer {
            // Check if there is a connection with the server without any issue
            isRequesting = false
            binding.loading.loading.visibility = View.GONE // All issue are considered no network.
            // A null answer or any failure is treated as no connection.
            if (it != null && it.failure == null) {
                // Update the session data based on the API response
                collectViewModel.updatePaymentDetailsSessionData(it)
                // A non-empty message, or a null setStage (null differs from ""), takes this
                // branch, which only shows a toast and does not navigate.
                if (it.setStage?.displayMessage != "") {
                    Toast.makeText(
                        context,
                        it.setStage?.displayMessage,
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (binding.sendLabels.isChecked) {

                    // The address fields are read only now, after the review call succeeded, so
                    // edits made while it ran are included.
                    val bodyMapWithRef = (activity as MainActivity).getBodyMapWithRef()
                    collectViewModel.setUserInfo(
                        bodyMapWithRef,
                        binding.firstname.text.toString(),
                        binding.surname.text.toString(),
                        binding.company.text.toString(),
                        binding.address1.text.toString(),
                        binding.address2.text.toString(),
                        binding.address3.text.toString(),
                        binding.town.text.toString(),
                        binding.country.text.toString(),
                        binding.postcode.text.toString(),
                        unsubscribe
                    ).observe(this, Observer {
                        // Only the exact status "OK" saves the stage and opens the review; any
                        // other status, or a null answer, shows a toast instead.
                        if (it?.status == "OK"){
                            // Saving the review stage together with the labels flag, which
                            // restores the checkbox when this screen is built again.
                            preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_REVIEW).apply()
                            preferences.edit().putBoolean(Constants.PREFS_SEND_LABELS, true).apply()
                            val fragment = ReviewTradeFragment.newInstance()
                            parentFragment?.childFragmentManager?.beginTransaction()?.replace(
                                R.id.fragment_container, fragment, "Review"
                            )?.addToBackStack("Review")?.commitAllowingStateLoss()
                        }
                        else {
                            Toast.makeText(
                                context,
                                it?.status,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    })
                }
                else {
                    // With labels unchecked no address is sent, and the saved flag is cleared so
                    // the checkbox starts unchecked next time.
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_REVIEW).apply()
                    preferences.edit().putBoolean(Constants.PREFS_SEND_LABELS, false).apply()

                    val fragment = ReviewTradeFragment.newInstance()
                    parentFragment?.childFragmentManager?.beginTransaction()?.replace(
                        R.id.fragment_container, fragment, "Review"
                    )?.addToBackStack("Review")?.commitAllowingStateLoss()
                }
            } else {
                (activity as MainActivity).showAlertInternetConnection()
            }
        })
    }

    private fun goToContact(){

        val fragment = ContactFragment.newInstance()
        parentFragment?.childFragmentManager?.beginTransaction()?.replace(
            R.id.fragment_container, fragment, "Contact"
        )?.addToBackStack("Contact")?.commitAllowingStateLoss()

    }

    private fun goToTrades(){
        (activity as MainActivity).selectTab(1)
    }

    private fun showBasket() {
        val bodyMapWithRef = (activity as MainActivity).getBodyMapWithRef()
        collectViewModel.getActiveListInfo(bodyMapWithRef).observe(viewLifecycleOwner, Observer {
            binding.basket.item = it
            binding.basket.priceBasket.visibility = View.VISIBLE
            binding.basket.numberItems.visibility = View.VISIBLE
            // Example: "3" gives 3, while null or "abc" falls back to 1.
            boxCount = it?.boxCount?.toIntOrNull() ?: 1

            // The elvis binds tighter than the comparison, so this reads (count or 0) > 1: "2"
            // picks the multi-box wording, while "1", null or unparsable text picks the one-box
            // wording.
            if (it?.boxCount?.toIntOrNull() ?: 0 > 1) {
                val numberBoxes = it?.boxCount?.toIntOrNull() ?: 1
                val textTitle = "$numberBoxes boxes"
                val textStep1 = "Boxes"
                val textStep2 = "Each box"
                val textStep3 = "boxes"
                val textStep4 = "boxes are"
                binding.packingInstructionsTitle.text = getString(R.string.packing_instructions, textTitle)
                binding.step1PackingTextView.text = getString(R.string.step1_packing, textStep1, " each")
                binding.step2PackingTextView.text = getString(R.string.step2_packing, textStep2)
                binding.step3PackingTextView.text = getString(R.string.step3_packing, textStep3)
                binding.step4PackingTextView.text = getString(R.string.step4_packing, textStep4)
                // Step five is parsed as HTML, and a click on it opens the contact screen.
                binding.step5PackingTextView.text = HtmlCompat.fromHtml(getString(R.string.step5_packing, textTitle), HtmlCompat.FROM_HTML_MODE_COMPACT)

            } else {
                formatInstructionForOneBox()
            }

            // The user-info observer runs the same rebuild, so whichever answer arrives last sets
            // the final text with both the count and the email.
            binding.labelsDescriptionTextView.text = HtmlCompat.fromHtml(resources.getQuantityString(R.plurals.msg_collect1, boxCount, userEmail), HtmlCompat.FROM_HTML_MODE_COMPACT)

        })
    }

    private fun formatInstructionForOneBox(){

        val textTitle = "one box"
        val textStep1 = "The box"
        val textStep2 = "The box"
        val textStep3 = "box"
        val textStep4 = "box is"
        binding.packingInstructionsTitle.text = getString(R.string.packing_instructions, textTitle)
        binding.step1PackingTextView.text = getString(R.string.step1_packing, textStep1, "")
        binding.step2PackingTextView.text = getString(R.string.step2_packing, textStep2)
        binding.step3PackingTextView.text = getString(R.string.step3_packing, textStep3)
        binding.step4PackingTextView.text = getString(R.string.step4_packing, textStep4)
        binding.step5PackingTextView.text = HtmlCompat.fromHtml(getString(R.string.step5_packing, textTitle), HtmlCompat.FROM_HTML_MODE_COMPACT)

    }

    private fun prepopulateUserDetails() {
        val bodyMapWithRef = (activity as MainActivity).getBodyMapWithRef()
        collectViewModel.getUserInfo(bodyMapWithRef).observe(viewLifecycleOwner, Observer {
            binding.item = it
            unsubscribe = it?.unsubscribe
            // A missing email becomes an empty string, so the plural text always gets a non-null
            // argument.
            userEmail = it?.email ?: ""
            binding.labelsDescriptionTextView.text = HtmlCompat.fromHtml(resources.getQuantityString(R.plurals.msg_collect1, boxCount, userEmail), HtmlCompat.FROM_HTML_MODE_COMPACT)

        })

    }

    override fun onBackPressed(): Boolean {
        // Only the pack stage is intercepted; any other stored stage returns false so the caller
        // handles back as usual.
        if (preferences.getString(Constants.PREFS_STAGE, "") == Constants.STAGE_PACK) {
            val bodyMapWithRef = (activity as MainActivity).getBodyMapWithRef()
            // Asks the server to move the trade back to the cash stage before leaving this screen.
            paymentViewModel.makeResetReviewTradeCall(bodyMapWithRef, Constants.STAGE_CASH)
                .observe(this, Observer {
                    // Check if there is a connection with the server without any issue
                    if (it != null && it.failure == null) {
                        // Update the session data based on the API response
                        preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_CASH).apply()
                        // The stage is stored locally before the session data is updated, both
                        // only after a good answer.
                        paymentViewModel.updatePaymentDetailsSessionData(it)

                        // Runs later, inside the observer, so its return value is dropped; on
                        // failure the user stays here and sees the connection alert.
                        super.onBackPressed()
                    } else {
                        (activity as MainActivity).showAlertInternetConnection()
                    }
                })
            // Consumes the back press at once, before the reset call has answered.
            return true
        }
        return false
    }
}
