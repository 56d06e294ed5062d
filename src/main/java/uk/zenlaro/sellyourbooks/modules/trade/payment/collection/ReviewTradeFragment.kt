/*
 * Shows the trade review screen: basket totals, payment details, the delivery or collection block,
 * and the promo code, edit and complete actions. onCreate injects dependencies and obtains two
 * view models, and onCreateView starts several observed requests, each built from the activity's
 * body map. The list info response fills totalItems, totalOffer, reference and deliveryService.
 * completeTrade passes these fields on, and editAddress uses deliveryService to choose a screen.
 * Edit screens go into R.id.fragment_container through childFragmentManager, and pressing back at
 * the review stage first resets the trade to the packing stage on the server.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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
import uk.zenlaro.sellyourbooks.databinding.FragmentReviewTradeBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.ChequeFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentViewModel
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment

/**
 * Must be hosted by MainActivity, because almost every handler casts activity to it and calls
 * getBodyMapWithRef to build request bodies.
 */
class ReviewTradeFragment : BaseFragment() {

    private lateinit var binding: FragmentReviewTradeBinding

    /**
     * completeTrade sets this before its request and the response clears it, and the one-second
     * delayed check reads it to decide whether the loader is still needed.
     */
    private var isRequesting = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var collectViewModel: CollectViewModel

    @Inject
    lateinit var preferences: SharedPreferences
    private lateinit var paymentViewModel: PaymentViewModel

    /**
     * Read from preferences in onCreateView and matched in editPayment against BCS, CHQ and PPL.
     * Any other value, including the empty default, opens no payment screen.
     */
    private var paymentMethod: String? = ""

    /**
     * These stay empty strings until showBasket's list info response arrives, and they become null
     * if that response or its fields are null. They are passed unchanged to
     * TradeCompletedFragment.
     */
    private var totalItems: String? = ""
    private var totalOffer: String? = ""
    /**
     * Starts empty and is assigned from the list info response. An empty or unrecognised value
     * takes the final (Hermes) branch in both the delivery block and editAddress.
     */
    private var deliveryService: String? = ""
    private var reference: String? = ""

    /**
     * Injection has to run before the view models are requested, because viewModelFactory is
     * lateinit and reading it earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        collectViewModel = ViewModelProviders.of(this, viewModelFactory)[CollectViewModel::class.java]
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The binding must exist before showBasket and populatePayment run, since their observers
        // write into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_trade, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.review_trade)

        // showBasket and the delivery block below each call getActiveListInfo on their own. Both
        // responses may set deliveryService, but only the block below chooses the layout.
        showBasket()

        populatePayment()

        // Read here rather than in editPayment, so a change to the stored method made while this
        // view exists is not seen until the view is recreated.
        paymentMethod = preferences.getString(Constants.PREFS_PAYMENT_METHOD, "")

        // The delivery block is chosen once the list info naming the delivery service has arrived.
        collectViewModel.getActiveListInfo((activity!! as MainActivity).getBodyMapWithRef()).observe(this, Observer { response ->
        deliveryService = response?.deliveryService ?: deliveryService
        // Each emission reruns this choice, so a later response naming a different service sets
        // the texts again. Views that an earlier branch hid stay hidden, because no branch sets
        // visibility back to VISIBLE.
        if(deliveryService.equals(Constants.DELIVERY_SERVICE_YODEL)) {
            binding.deliveryService.text = getString(R.string.yodel)

            binding.textLabels.visibility = View.GONE
            binding.email.visibility = View.GONE
            binding.emailTitle.visibility = View.GONE

            binding.textCollection.text = getString(R.string.yodel_address_text)

            addYodelDetails()
        } else if(deliveryService.equals(Constants.DELIVERY_SERVICE_COLLECT_PLUS)) {
            binding.deliveryService.text = getString(R.string.collect)
            binding.email.text = preferences.getString(Constants.PREFS_EMAIL, "")

            binding.yodelLayout.visibility = View.GONE

            // With labels to be sent, the collection text and the user's address details are
            // shown. Without them, the address and edit controls are hidden. completeTrade clears
            // this flag on success.
            if(preferences.getBoolean(Constants.PREFS_SEND_LABELS, false)) {
                binding.textCollection.text = getString(R.string.collect_address_text)

                val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

                // Every user info emission rebinds binding.detail, so the address block follows
                // the latest response.
                collectViewModel.getUserInfo(hashmap).observe(this, Observer { userInfo ->
                    binding.detail = userInfo
                })
            } else {
                binding.menuEditAddress.visibility = View.GONE
                binding.collectionLayout.visibility = View.GONE
                binding.textCollection.visibility = View.GONE
            }
        } else {
            binding.deliveryService.text = getString(R.string.hermes)
            binding.email.text = preferences.getString(Constants.PREFS_EMAIL, "")

            binding.yodelLayout.visibility = View.GONE
            binding.menuEditAddress.visibility = View.GONE
            binding.collectionLayout.visibility = View.GONE
            binding.textCollection.visibility = View.GONE
        }
        })

        binding.submitPromocode.setOnClickListener { submitPromoCode() }

        binding.completeTrade.setOnClickListener { completeTrade() }

        binding.basket.basket.setOnClickListener { goToTrades() }
        binding.editPayment.setOnClickListener { editPayment() }
        binding.editAddress.setOnClickListener { editAddress() }

        return binding.root
    }

    /**
     * Each of the five stored Yodel address fields is hidden when empty and shown otherwise. A
     * missing key reads as the empty default, so if address2 was never saved its row is simply
     * removed.
     */
    private fun addYodelDetails() {
        if(preferences.getString(Constants.PREFS_ADDRESS1_YODEL, "") == "") {
            binding.address1Yodel.visibility = View.GONE
        } else {
            binding.address1Yodel.text = preferences.getString(Constants.PREFS_ADDRESS1_YODEL, "")
        }
        if(preferences.getString(Constants.PREFS_ADDRESS2_YODEL, "") == "") {
            binding.address2Yodel.visibility = View.GONE
        } else {
            binding.address2Yodel.text = preferences.getString(Constants.PREFS_ADDRESS2_YODEL, "")
        }
        if(preferences.getString(Constants.PREFS_ADDRESS3_YODEL, "") == "") {
            binding.address3Yodel.visibility = View.GONE
        } else {
            binding.address3Yodel.text = preferences.getString(Constants.PREFS_ADDRESS3_YODEL, "")
        }
        if(preferences.getString(Constants.PREFS_TOWN_YODEL, "") == "") {
            binding.townYodel.visibility = View.GONE
        } else {
            binding.townYodel.text = preferences.getString(Constants.PREFS_TOWN_YODEL, "")
        }
        if(preferences.getString(Constants.PREFS_POSTCODE_YODEL, "") == "") {
            binding.postcodeYodel.visibility = View.GONE
        } else {
            binding.postcodeYodel.text = preferences.getString(Constants.PREFS_POSTCODE_YODEL, "")
        }
    }

    private fun submitPromoCode() {
        // The observer reads the field again when the response arrives, so its empty-text branch
        // is reached only if the user clears the field while the request is running.
        if (binding.promocode.text.toString() != "") {
            val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

            collectViewModel.submitPromoCode(hashmap, binding.promocode.text.toString()).observe(this, Observer { response ->
                if (response?.status == "OK" && binding.promocode.text.toString() != "") {
                    Toast.makeText(context, "Promotional code " + response?.status, Toast.LENGTH_SHORT).show()
                } else if (binding.promocode.text.toString() == "") {
                    Toast.makeText(context, "Promotional code cannot be empty", Toast.LENGTH_SHORT).show()
                } else if (response?.failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                } else {
                    // A missing header or message shows as empty text.
                    showAlertPromoCode(response?.displayHeader ?: "", response?.displayMessage ?: "")
                }
            })
        } else {
            Toast.makeText(context, getString(R.string.promo_no_empty), Toast.LENGTH_LONG).show()
        }
    }

    private fun editPayment() {
        val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

        // Fetches review data at the cash stage and stores it through
        // updatePaymentDetailsSessionData before the payment editor opens. A null response or one
        // carrying a failure shows the connection alert instead.
        collectViewModel.makeReviewTradeCall(hashmap, Constants.STAGE_CASH).observe(this, Observer { response ->
            if(response != null && response.failure == null) {
                collectViewModel.updatePaymentDetailsSessionData(response)

                when (paymentMethod) {
                    "BCS" -> {
                        // These editor screens replace the container's content without a back
                        // stack entry. The string tag only identifies which screen is present.
                        childFragmentManager.beginTransaction().replace(R.id.fragment_container, BankTransferFragment.newInstance(), "BankTransfer").commitAllowingStateLoss()
                    }

                    "CHQ" -> {
                        childFragmentManager.beginTransaction().replace(R.id.fragment_container, ChequeFragment.newInstance(), "Cheque").commitAllowingStateLoss()
                    }

                    "PPL" -> {
                        childFragmentManager.beginTransaction().replace(R.id.fragment_container, PaypalFragment.newInstance(), "Paypal").commitAllowingStateLoss()
                    }
                }
            } else {
                (activity as MainActivity).showAlertInternetConnection()
            }
        })
    }

    private fun editAddress() {
        // Like editPayment, this replaces the content of this fragment's child container without
        // adding a back stack entry.
        if(deliveryService.equals(Constants.DELIVERY_SERVICE_YODEL)) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, YodelFragment.newInstance(), "Yodel").commitAllowingStateLoss()
        } else if(deliveryService.equals(Constants.DELIVERY_SERVICE_COLLECT_PLUS)) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, CollectFragment.newInstance(), "Collect").commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, HermesFragment.newInstance(), "Hermes").commitAllowingStateLoss()
        }
    }

    private fun populatePayment() {
        // The loader stays visible until the first payment details response.
        // executePendingBindings then applies the new item at once rather than on the next frame.
        binding.loading.loading.visibility = View.VISIBLE

        val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

        collectViewModel.getPaymentDetails(hashmap).observe(this, Observer { response ->
            binding.item = response
            binding.loading.loading.visibility = View.GONE

            binding.executePendingBindings()

        })
    }

    private fun completeTrade() {
        // For example, if the response arrives after 400 ms, the flag is already false when the
        // 1000 ms check runs and the loader never appears. If it arrives after 1500 ms, the loader
        // shows at 1000 ms and the observer hides it at 1500 ms.
        isRequesting = true

        // Only show the loading indicator if the request takes longer than a second
        Handler().postDelayed({
            if(isRequesting) {
                binding.loading.loading.visibility = View.VISIBLE
            }

        }, 1000)

        val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

        collectViewModel.makeCompleteTradeCall(hashmap, Constants.STAGE_COMPLETED).observe(this, Observer { response ->
            isRequesting = false
            binding.loading.loading.visibility = View.GONE

            if(response != null && response.failure == null) {

                // Session data is updated from any response without a failure, before setStage is
                // checked.
                collectViewModel.updateSessionData(response)

                val setStage = response.setStage
                // A null setStage fails this check and falls through to the message branch.
                if(setStage?.status == "OK") {
                    preferences.edit().putBoolean(Constants.PREFS_SEND_LABELS, false).apply()
                    // Marking the stage completed also stops onBackPressed from resetting the
                    // trade. The ancestor walk that follows starts at parentFragment, and if no
                    // ancestor is a TradeFragment, the chain yields null and nothing is committed.
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_COMPLETED).apply()

                    // The completed screen goes into the Trade tab's container, also when this
                    // review was opened inside another one by an edit, so its back reaches the tab.
                    generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is TradeFragment }
                        ?.childFragmentManager
                        ?.beginTransaction()
                        ?.replace(R.id.fragment_container, TradeCompletedFragment.newInstance(totalItems, totalOffer, deliveryService, reference), "TradeCompleted")
                        ?.addToBackStack("TradeCompleted")
                        ?.commitAllowingStateLoss()

                } else {
                    // A toast is attempted unless the message is exactly the empty string, and a
                    // null message is not equal to it.
                    if(setStage?.displayMessage != "")
                        Toast.makeText(context, setStage?.displayMessage, Toast.LENGTH_SHORT).show()
                }
            } else {
                (activity as MainActivity).showAlertInternetConnection()
            }
        })
    }

    private fun showAlertPromoCode(header: String, message: String) {
        // The header and message are wrapped in font tags with fixed colours. API 24 and above use
        // the overload with a mode flag, and older versions use the one-argument form.
        val dialogBuilder = AlertDialog.Builder(context!!)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialogBuilder.setTitle(Html.fromHtml("<font color='#de000000'>" + header + "</font>", Html.FROM_HTML_MODE_LEGACY))
            dialogBuilder.setMessage(Html.fromHtml("<font color='#737373'>" + message + "</font>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            dialogBuilder.setTitle(Html.fromHtml("<font color='#de000000'>" + header + "</font>"))
            dialogBuilder.setMessage(Html.fromHtml("<font color='#737373'>" + message + "</font>"))
        }

        dialogBuilder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = dialogBuilder.create()
        alert.show()
        // The colour is set after show(), when the positive button exists.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context!!, R.color.colorGreen))
    }

    /**
     * Asks MainActivity to select the tab at index 1. What that tab holds is decided by the
     * activity.
     */
    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    private fun showBasket() {
        // The same body map serves both the list info request and the nested user info request.
        val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

        collectViewModel.getActiveListInfo(hashmap)
            .observe(this, Observer { response ->
                binding.basket.item = response

                // Price and item count are made visible once the first response arrives, even when
                // it is null.
                binding.basket.priceBasket.visibility = View.VISIBLE
                binding.basket.numberItems.visibility = View.VISIBLE

                totalItems = response?.totalItems
                totalOffer = response?.totalOffer
                reference = response?.listRef

                // For example, boxCount "3" gives count 3, which selects the plural form and is
                // also passed as a format argument together with the email. A null or non-numeric
                // boxCount leaves the labels text unset. Every list info emission registers a new
                // user info observer.
                response?.boxCount?.toIntOrNull()?.let { count ->
                    collectViewModel.getUserInfo(hashmap).observe(this, Observer { userInfo ->
                            val email: String = userInfo?.email ?: ""

                            val text = resources.getQuantityString(R.plurals.review_trade_message, count, count, email)

                            binding.textLabels.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        })
                }

                // Only a non-null service overwrites the field, so an earlier value survives a
                // response without one.
                if (response?.deliveryService != null) {
                    deliveryService = response.deliveryService!!
                }
            })

    }

    /**
     * At the review stage this returns true to claim the press, and the real back step through
     * super happens only after the server reset succeeds. If the reset fails, the screen stays and
     * the connection alert shows. At other stages it returns false so the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        // While reviewing, going back resets the trade to the packing stage
        if(preferences.getString(Constants.PREFS_STAGE, "") == Constants.STAGE_REVIEW) {
            val hashmap = (activity!! as MainActivity).getBodyMapWithRef()

            paymentViewModel.makeResetCompleteTradeCall(hashmap, Constants.STAGE_PACK).observe(this, Observer { response ->
                if(response != null && response.failure == null) {

                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_PACK).apply()
                    paymentViewModel.updateSessionData(response)

                    super.onBackPressed()
                } else {
                    (activity as MainActivity).showAlertInternetConnection()
                }
            })

            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * The arguments bundle is empty, and the fragment reads no arguments from it.
         */
        @JvmStatic
        fun newInstance() =
            ReviewTradeFragment().apply { arguments = Bundle() }
    }

}
