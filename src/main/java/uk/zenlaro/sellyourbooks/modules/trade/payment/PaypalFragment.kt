/*
 * Collects a PayPal email as the payment method for the current trade and, once it is accepted,
 * moves the user to a collection screen chosen by the trade's delivery service. While the view is
 * built, injection and ViewModel setup come first, then two observed loads start: active list info
 * fills the basket header and records the delivery service, and the payment details are bound to
 * the layout. The send button submits the email together with the pack stage. The response either
 * shows a message or alert, or saves the stage and replaces the parent's container with the
 * matching fragment. A back press fires an update-data call whose result refreshes session data.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SubmitPaymentDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.UpdateDataResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentPaypalBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment

class PaypalFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var binding: FragmentPaypalBinding
    private lateinit var fontLight: Typeface
    private lateinit var fontBold: Typeface
    /**
     * Set by showBasket when list info carries a service, then overwritten from the submit
     * response. An empty or unmatched value ends in the last navigation branch.
     */
    private var deliveryService: String? = ""
    /**
     * True from the start of sendItems until its response arrives. The delayed runnable reads it
     * to decide whether the spinner is still needed.
     */
    private var isRequesting = false

    companion object {
        @JvmStatic
        fun newInstance() = PaypalFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paypal, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.paypal)

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)

        showBasket()

        // getFont returns a nullable Typeface, so the non-null assertion throws if the font
        // resource cannot be resolved.
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!

        fillPaymentDetails()

        binding.basket.basket.setOnClickListener { goToTrades() }

        binding.sendItems.setOnClickListener { sendItems() }


        return binding.root
    }

    private fun sendItems() {
        // Example: a reply after 400 ms clears the flag before the 1000 ms check, so the spinner
        // never appears. A reply after 1500 ms lets the spinner show at 1000 ms, and the observer
        // hides it at 1500 ms.
        isRequesting = true
        // Only show the loading view if the request takes longer than a second
        Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        if (isRequesting) {
                            binding.loading.loading.visibility = View.VISIBLE
                        }
                    }
                }, 1000)

        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        val paymentMap = HashMap<String, String>()
        // The email is sent as typed, with no format check here.
        paymentMap["PaypalEmail"] = binding.paypal.text.toString()

        paymentViewModel.makeSubmitPaymentDetailsCall(bodyMapWithRef, "PPL", paymentMap, Constants.STAGE_PACK)
                .observe(this,
                        Observer<SubmitPaymentDetailsResponse> { response ->
                            isRequesting = false
                            binding.loading.loading.visibility = View.GONE
                            // A null response or a top-level failure goes straight to the
                            // connection alert. Otherwise the session data and deliveryService are
                            // updated before the nested checks, so they change even when a message
                            // is shown afterwards.
                            if (response != null && response.failure == null) {

                                paymentViewModel.updatePaymentDetailsSessionData(response)

                                // The non-null assertion throws if activeListInfo is missing, even
                                // though the top-level failure was null.
                                deliveryService = response.activeListInfo!!.deliveryService

                                // Checks run in a fixed order: payment failure, payment message,
                                // stage failure, stage message. The first match ends the observer,
                                // and navigation happens only when all four are absent. A blank
                                // message counts as absent.
                                if (response.submitPaymentDetailsPaypalResponse?.failure != null) {
                                    Toast.makeText(context, response.submitPaymentDetailsPaypalResponse?.failure, Toast.LENGTH_SHORT).show()
                                    return@Observer
                                } else if (response.submitPaymentDetailsPaypalResponse?.displayMessage != null && !response.submitPaymentDetailsPaypalResponse?.displayMessage!!.isEmpty()) {
                                    Toast.makeText(context, response.submitPaymentDetailsPaypalResponse?.displayMessage, Toast.LENGTH_SHORT).show()
                                    return@Observer
                                } else if (response.setStage?.failure != null) {
                                    (activity as MainActivity).showAlertInternetConnection()
                                    return@Observer
                                } else if (response.setStage?.displayMessage != null && !response.setStage?.displayMessage!!.isEmpty()) {
                                    Toast.makeText(context, response.setStage?.displayMessage, Toast.LENGTH_SHORT).show()
                                    return@Observer
                                } else {

                                    // The pack stage is stored only on full success, so earlier
                                    // exits leave the saved stage unchanged.
                                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_PACK).apply()

                                    // Kotlin's String?.equals is null-safe, so a null
                                    // deliveryService does not throw and falls through to the
                                    // final branch.
                                    if (deliveryService.equals(Constants.DELIVERY_SERVICE_YODEL)) {
                                        // The transaction goes through the parent's child manager,
                                        // so it replaces the parent's container. Without a parent
                                        // fragment, the safe calls skip navigation entirely.
                                        // The observer may fire after instance state is saved.
                                        // This commit avoids IllegalStateException in that case,
                                        // but the transaction can be lost.
                                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, YodelFragment.newInstance(), "Yodel")
                                                ?.addToBackStack("Yodel")
                                                ?.commitAllowingStateLoss()
                                    } else if (deliveryService.equals(Constants.DELIVERY_SERVICE_COLLECT_PLUS)) {
                                        // Same transaction shape as the branch above: it replaces
                                        // the parent's container and pushes a named back-stack
                                        // entry.
                                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, CollectFragment.newInstance(), "Collect")
                                                ?.addToBackStack("Collect")
                                                ?.commitAllowingStateLoss()

                                    } else {
                                        // Any service value other than the two constants,
                                        // including empty or null, lands here.
                                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, HermesFragment.newInstance(), "Hermes")
                                                ?.addToBackStack("Hermes")
                                                ?.commitAllowingStateLoss()

                                    }
                                }
                            } else {
                                (activity as MainActivity).showAlertInternetConnection()
                            }
                        }
                )
    }


    /**
     * The response is bound as it arrives, with no failure or null check, so the layout shows
     * whatever the call returns.
     */
    private fun fillPaymentDetails() {
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        paymentViewModel.getPaymentDetails(bodyMapWithRef).observe(this,
                Observer<GetPaymentDetailsResponse> { response ->
                    binding.item = response
                })
    }

    private fun showBasket() {
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()

        // A null response passes the safe-call failure check and enters the else branch, where
        // null is bound to the basket.
        paymentViewModel.getActiveListInfo(bodyMapWithRef).observe(this,
                Observer<GetActiveListInfoResponse> { response ->
                    if (response?.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    } else {

                        // The price and item count are made visible only after this observer
                        // fires, so they stay in their layout default until data arrives.
                        binding.basket.item = response
                        binding.basket.priceBasket.visibility = View.VISIBLE
                        binding.basket.numberItems.visibility = View.VISIBLE

                        // A missing service keeps the earlier value instead of clearing it.
                        if (response?.deliveryService != null) {
                            deliveryService = response.deliveryService!!
                        }

                    }
                })
    }

    /**
     * Switches the hosting activity to tab index 1.
     */
    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    override fun onBackPressed(): Boolean {
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()

        // The call is asynchronous, so the method returns before this observer runs. A success
        // updates the session data, and anything else shows the connection alert.
        paymentViewModel.makeUpdateDataCall(bodyMapWithRef).observe(this,
                Observer<UpdateDataResponse> { response ->
                    if (response != null && response.failure == null) {

                        paymentViewModel.updateSessionData(response)

                    } else {
                        (activity as MainActivity).showAlertInternetConnection()
                    }
                })
        // False is returned unconditionally and does not depend on the update result.
        return false
    }

}
