/*
 * Collects a cheque payee's name and postal address, submits it as payment type "CHQ" for the pack
 * stage, then opens a courier collection screen based on the basket's delivery service.
 * onCreateView injects dependencies, gets the PaymentViewModel and starts two LiveData
 * observations: one prefills payment details into binding.item, the other fills the basket panel
 * and records deliveryService. Tapping send starts a third observation for the submit result.
 * deliveryService is written only by the basket observer and read only after a successful submit,
 * so the basket response must arrive first for the routing to use it.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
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
import uk.zenlaro.sellyourbooks.databinding.FragmentChequeBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment

class ChequeFragment : BaseFragment() {

    private lateinit var binding: FragmentChequeBinding
    private lateinit var paymentViewModel: PaymentViewModel

    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferences: SharedPreferences

    /**
     * Starts empty and is set only from basket info. If it is still empty, or matches neither
     * Yodel nor Collect+, a successful submit opens HermesFragment.
     */
    private var deliveryService: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): ChequeFragment {
            // No values are stored in the arguments Bundle, so every instance starts the same and
            // loads its data from the view model.
            val fragment = ChequeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cheque, container, false)
        binding.toolbarLayout?.titleToolbar?.setText(getString(R.string.cheque))

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        // Scoped to this fragment, so the view model lives as long as this fragment and is not
        // shared with the activity.
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
        fillPaymentDetails()

        // Both fonts must be loaded before any field gains focus, since the focus handlers read
        // these lateinit fields. The !! throws if a font resource cannot be resolved.
        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!

        // Each of the nine listeners below follows the same pattern: the field's wrapping layout
        // gets the bold font while the field has focus and the light font when it loses focus.
        binding.firstname.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontName(isFocused)
        }
        binding.surname.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontSurname(isFocused)
        }
        binding.company.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontCompany(isFocused)
        }
        binding.address1.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontAddress1(isFocused)
        }
        binding.address2.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontAddress2(isFocused)
        }
        binding.address3.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontAddress3(isFocused)
        }
        binding.town.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontTown(isFocused)
        }
        binding.country.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontCountry(isFocused)
        }
        binding.postcode.onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
            changeFontPostcode(isFocused)
        }

        binding.sendItems.setOnClickListener {
            sendItems()
        }

        binding.basket?.basket?.setOnClickListener {
            goToTrades()
        }

        // Started at view creation so deliveryService is normally filled before the user can press
        // send.
        showBasket()

        return binding.root
    }

    /**
     * Changes only the typeface of the surrounding layout, not the text inside the field.
     */
    private fun changeFontName(isFocused: Boolean) {
        if (isFocused) {
            binding.firstnameLayout.typeface = fontBold
        } else {
            binding.firstnameLayout.typeface = fontLight
        }
    }

    private fun changeFontSurname(isFocused: Boolean) {
        if (isFocused) {
            binding.surnameLayout.typeface = fontBold
        } else {
            binding.surnameLayout.typeface = fontLight
        }
    }

    private fun changeFontCompany(isFocused: Boolean) {
        if (isFocused) {
            binding.companyLayout.typeface = fontBold
        } else {
            binding.companyLayout.typeface = fontLight
        }
    }

    private fun changeFontAddress1(isFocused: Boolean) {
        if (isFocused) {
            binding.address1Layout.typeface = fontBold
        } else {
            binding.address1Layout.typeface = fontLight
        }
    }

    private fun changeFontAddress2(isFocused: Boolean) {
        if (isFocused) {
            binding.address2Layout.typeface = fontBold
        } else {
            binding.address2Layout.typeface = fontLight
        }
    }

    private fun changeFontAddress3(isFocused: Boolean) {
        if (isFocused) {
            binding.address3Layout.typeface = fontBold
        } else {
            binding.address3Layout.typeface = fontLight
        }
    }

    private fun changeFontTown(isFocused: Boolean) {
        if (isFocused) {
            binding.townLayout.typeface = fontBold
        } else {
            binding.townLayout.typeface = fontLight
        }
    }

    private fun changeFontCountry(isFocused: Boolean) {
        if (isFocused) {
            binding.countryLayout.typeface = fontBold
        } else {
            binding.countryLayout.typeface = fontLight
        }
    }

    private fun changeFontPostcode(isFocused: Boolean) {
        if (isFocused) {
            binding.postcodeLayout.typeface = fontBold
        } else {
            binding.postcodeLayout.typeface = fontLight
        }
    }

    private fun fillPaymentDetails() {
        // Every emission replaces binding.item, so the form shows the latest payment details the
        // view model returns.
        paymentViewModel.getPaymentDetails((activity!! as MainActivity).getBodyMapWithRef()).observe(this, Observer { response ->
            binding.item = response
        })
    }

    private fun sendItems() {
        // The spinner is shown before the call and hidden on the first emission, whatever the
        // outcome.
        binding.loading.loading.visibility = View.VISIBLE
        // The map keys are the field names sent with the "CHQ" request. The value sent as
        // AddressCounty is taken from the country field.
        paymentViewModel.makeSubmitPaymentDetailsCall((activity!! as MainActivity).getBodyMapWithRef(), "CHQ", hashMapOf(
            Pair("FirstName", binding.firstname.text.toString()),
            Pair("LastName", binding.surname.text.toString()),
            Pair("CompanyName", binding.company.text.toString()),
            Pair("AddressLine1", binding.address1.text.toString()),
            Pair("AddressLine2", binding.address2.text.toString()),
            Pair("AddressLine3", binding.address3.text.toString()),
            Pair("AddressTown", binding.town.text.toString()),
            Pair("AddressCounty", binding.country.text.toString()),
            Pair("AddressPostcode", binding.postcode.text.toString())
        ), Constants.STAGE_PACK).observe(this, Observer {
            binding.loading?.loading?.visibility = View.GONE

            // For a null or failed response, an alert is shown and the session data is left
            // unchanged.
            if (it == null || it.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
                return@Observer
            }

            // Runs before the stage check, so the session data is updated even when the stage step
            // later fails or is not OK.
            paymentViewModel.updatePaymentDetailsSessionData(it)

            // Branches are checked in order: a stage failure shows an alert, then status "OK"
            // navigates onward, then a non-empty displayMessage is shown as a toast. For example,
            // a status other than "OK" with displayMessage "Try again" shows "Try again". A null
            // status never matches "OK".
            when {
                it.setStage?.failure != null -> (activity as MainActivity).showAlertInternetConnection()
                (it.setStage?.status).equals("OK") -> {
                    // The stage is saved as STAGE_PACK before navigating, so the stored stage
                    // already reflects the pack step.
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_PACK).apply()

                    // The next screen replaces fragment_container in the parent's child manager
                    // and is added to the back stack, so Back returns here.
                    // commitAllowingStateLoss lets the commit run even after state has been saved.
                    if (deliveryService == Constants.DELIVERY_SERVICE_YODEL) {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, YodelFragment.newInstance(), "Yodel")
                            ?.addToBackStack("Yodel")
                            ?.commitAllowingStateLoss()
                    } else if (deliveryService == Constants.DELIVERY_SERVICE_COLLECT_PLUS) {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, CollectFragment.newInstance(), "Collect")
                            ?.addToBackStack("Collect")
                            ?.commitAllowingStateLoss()

                    } else {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, HermesFragment.newInstance(), "Hermes")
                            ?.addToBackStack("Hermes")
                            ?.commitAllowingStateLoss()
                    }
                }
                !(it.setStage?.displayMessage).equals("") -> Toast.makeText(context, it.setStage?.displayMessage, Toast.LENGTH_SHORT).run { show() }
            }
        })
    }

    private fun showBasket() {
        paymentViewModel.getActiveListInfo((activity!! as MainActivity).getBodyMapWithRef()).observe(this, Observer {
            when {
                // A failure shows an alert and the panel stays as it is. Any other response,
                // including null, is bound to the basket view.
                it?.failure != null -> (activity as MainActivity).showAlertInternetConnection()
                else -> {
                    binding.basket?.item = it
                    // The price and item count become visible only after a response without a
                    // failure.
                    binding.basket.priceBasket?.visibility = View.VISIBLE
                    binding.basket.numberItems?.visibility = View.VISIBLE
                    // A null deliveryService leaves the earlier value in place instead of clearing
                    // it.
                    it?.deliveryService?.let {
                        deliveryService = it
                    }
                }
            }
        })
    }

    /**
     * Switches MainActivity to tab index 1 when the basket panel is tapped.
     */
    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }
}
