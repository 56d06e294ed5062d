/*
 * Shows a bank transfer payment screen that loads the seller's saved payment details and basket
 * summary, then submits the typed account details and moves on to a collection screen.
 * onCreateView inflates the binding, injects dependencies, builds the PaymentViewModel and starts
 * two load calls whose LiveData observers write into the binding. The deliveryService field is
 * shared state: showBasket fills it from the active list, and sendItems overwrites it from the
 * submit response before choosing which collection fragment replaces this one in the parent's
 * container. Every request body comes from MainActivity.getBodyMapWithRef, and failures go to the
 * activity's connection alert.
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
import uk.zenlaro.sellyourbooks.databinding.FragmentBankTransferBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment

class BankTransferFragment : BaseFragment() {
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var binding: FragmentBankTransferBinding

    /**
     * Decides which collection fragment follows a successful submit; any value matching neither
     * delivery constant leads to the last branch in sendItems.
     */
    private var deliveryService: String? = ""

    private lateinit var fontLight: Typeface
    private lateinit var fontBold: Typeface

    /**
     * True from the start of sendItems until its response arrives, so the delayed overlay callback
     * can tell whether the request is still pending.
     */
    private var isRequesting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bank_transfer,
                container,
                false
        )
        // Injection must come before the ViewModel lookup below, because viewModelFactory is a
        // lateinit field that is only set by inject(this).
        binding.toolbarLayout.titleToolbar.text = getString(R.string.bank_transfer)
        (this.activity!!.applicationContext as TheDistanceApplication)
                .applicationComponent!!
                .inject(this)
        paymentViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
        // Both load calls need binding and paymentViewModel to be assigned already, since their
        // observers write into the binding and read from the ViewModel.
        fillPaymentDetails()
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!
        showBasket()
        binding.sendItems.setOnClickListener {
            sendItems()
        }

        binding.basket.basket.setOnClickListener {
            goToTrades()
        }
        return binding.root
    }

    private fun sendItems() {
        isRequesting = true
        // Show the loading overlay only if the request takes longer than a second
        Handler().postDelayed({
            if(isRequesting) binding.loading.loading.visibility = View.VISIBLE;
        }, 1000)
        val bodyMap = (this.activity!! as MainActivity).getBodyMapWithRef()
        // The sort code is joined from three fields with hyphens, so "12", "34" and "56" are sent
        // as "12-34-56".
        val paymentMethodDictionary = hashMapOf(
                "AccountName" to binding.accountName.text.toString(),
                "AccountNumber" to binding.accountNumber.text.toString(),
                "SortCode" to binding.sortCode1.text.toString() + "-" + binding.sortCode2.text.toString() + "-" + binding.sortCode3.text.toString())
        // Submits the details together with Constants.STAGE_PACK; the same stage is saved locally
        // only once both the payment result and the stage result report no failure and no message.
        paymentViewModel.makeSubmitPaymentDetailsCall(bodyMap, "BCS", paymentMethodDictionary, Constants.STAGE_PACK)
                .observe(this, Observer {
                    isRequesting = false
                    binding.loading.loading.visibility = View.GONE
                    // A null response and a top-level failure both end in the connection alert,
                    // with no navigation.
                    if (it != null) {
                        if (it.failure == null) {
                            // Session data is updated before the nested results are checked, so it
                            // changes even when a nested failure or message stops navigation
                            // afterwards.
                            paymentViewModel.updatePaymentDetailsSessionData(it)
                            // Overwrites the value set by showBasket. The !! throws if a
                            // successful response carries no activeListInfo.
                            deliveryService = it.activeListInfo!!.deliveryService
                            // The payment result is checked before the stage result. A failure
                            // shows the alert, a non-empty message is shown as a toast, and either
                            // case stops the flow here.
                            if (it.submitPaymentDetailsBacsResponse?.failure != null) {
                                (activity as MainActivity).showAlertInternetConnection()
                            } else if (it.submitPaymentDetailsBacsResponse?.displayMessage?.isNotEmpty() == true) {
                                Toast.makeText(context, it.submitPaymentDetailsBacsResponse?.displayMessage, Toast.LENGTH_SHORT).show()
                            } else {
                                if (it.setStage?.failure != null) {
                                    (activity as MainActivity).showAlertInternetConnection()
                                } else if (it.setStage?.displayMessage?.isNotEmpty() == true) {
                                    Toast.makeText(context, it.setStage?.displayMessage, Toast.LENGTH_SHORT).show()
                                }else {
                                    // The stage is saved before the transaction is committed, so
                                    // the stored stage is already set when the next screen opens.
                                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_PACK).apply()
                                    // Each branch replaces the parent's fragment_container, adds
                                    // the change to the back stack under its own tag and commits
                                    // even if state was already saved.
                                    if (deliveryService == Constants.DELIVERY_SERVICE_YODEL) {
                                        this.parentFragment?.childFragmentManager?.beginTransaction()
                                            ?.replace(
                                                R.id.fragment_container,
                                                YodelFragment.newInstance(),
                                                "Yodel"
                                            )
                                            ?.addToBackStack("Yodel")
                                            ?.commitAllowingStateLoss()
                                    } else if (deliveryService == Constants.DELIVERY_SERVICE_COLLECT_PLUS) {
                                        this.parentFragment?.childFragmentManager?.beginTransaction()
                                            ?.replace(
                                                R.id.fragment_container,
                                                CollectFragment.newInstance(),
                                                "Collect"
                                            )
                                            ?.addToBackStack("Collect")
                                            ?.commitAllowingStateLoss()
                                    } else {
                                        // Fallback for any other delivery service value, including
                                        // one that never got set by showBasket or by the response.
                                        this.parentFragment?.childFragmentManager?.beginTransaction()
                                            ?.replace(
                                                R.id.fragment_container,
                                                HermesFragment.newInstance(),
                                                "Hermes"
                                            )
                                            ?.addToBackStack("Hermes")
                                            ?.commitAllowingStateLoss()
                                    }
                                }
                            }
                        } else {
                            (activity as MainActivity).showAlertInternetConnection()
                        }
                    } else {
                        (activity as MainActivity).showAlertInternetConnection()
                    }
                })
    }

    /**
     * Binds the loaded payment details straight to the layout with no failure check, so the saved
     * account fields fill in once the call returns.
     */
    private fun fillPaymentDetails() {
        val bodyMap = (this.activity!! as MainActivity).getBodyMapWithRef()
        paymentViewModel.getPaymentDetails(bodyMap)
                .observe(this, Observer<GetPaymentDetailsResponse> {
                    binding.item = it
                })
    }

    /**
     * Switches MainActivity to tab index 1 when the basket view is tapped.
     */
    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    private fun showBasket() {
        val bodyMap = (this.activity!! as MainActivity).getBodyMapWithRef()
        paymentViewModel.getActiveListInfo(bodyMap)
                .observe(this, Observer<GetActiveListInfoResponse> {
                    // A response carrying a failure shows the alert and leaves the basket views as
                    // they are. A null response skips this branch, so it is bound and the price
                    // and count views are still made visible.
                    if (it?.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    } else {
                        binding.basket.item = it
                        binding.basket.priceBasket.visibility = View.VISIBLE
                        binding.basket.numberItems.visibility = View.VISIBLE

                        // Only a non-null delivery service replaces the current value, so a
                        // missing one keeps whatever was stored before.
                        if (it?.deliveryService != null) deliveryService =
                                it?.deliveryService!!
                    }
                })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                BankTransferFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    /**
     * Sends an update call and returns false right away; the result reaches the observer later,
     * which updates session data or shows the connection alert.
     */
    override fun onBackPressed(): Boolean {
        val bodyMap = (this.activity!! as MainActivity).getBodyMapWithRef()
        paymentViewModel.makeUpdateDataCall(bodyMap)
                .observe(this, Observer {
                    if (it != null) {
                        if (it.failure == null) {
                            paymentViewModel.updateSessionData(it)
                        } else {
                            (activity as MainActivity).showAlertInternetConnection()
                        }
                    } else {
                        (activity as MainActivity).showAlertInternetConnection()
                    }
                })
        return false
    }
}
