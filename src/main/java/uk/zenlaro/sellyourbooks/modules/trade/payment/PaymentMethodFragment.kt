/*
 * Shows the payment options for the user's active trade list, lets the user pick one, and sends
 * that choice to the server before moving on to a screen for the chosen method. The view model is
 * created in onCreate, after injection, because onCreateView and the later callbacks observe
 * LiveData from it. Each request takes a body map from MainActivity.getBodyMapWithRef(). The three
 * payment codes "BCS", "PPL" and "CHQ" link the radio buttons, the server's option list and the
 * code saved in preferences. isRequesting is shared between a click and a delayed loading spinner.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentPaymentMethodBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment

class PaymentMethodFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Set to true when a selection request starts and back to false when its result arrives. The
     * delayed spinner check in handleClick reads it, so a fast response never shows the spinner.
     */
    private var isRequesting = false

    private lateinit var binding: FragmentPaymentMethodBinding
    private lateinit var paymentViewModel: PaymentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        paymentViewModel = ViewModelProviders.of(this, viewModelFactory)[PaymentViewModel::class.java]
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.payment_method)

        val map = (activity as MainActivity).getBodyMapWithRef()

        // Every time list info is emitted, the saved method is checked on its button and buttons
        // the server does not offer are hidden. For example, options ["PPL","CHQ"] hide
        // bankTransfer.
        paymentViewModel.getActiveListInfo(map).observe(this, Observer {
            binding.basket.item = it
            binding.basket.priceBasket.visibility = View.VISIBLE
            binding.basket.numberItems.visibility = View.VISIBLE

            // A null code or any code other than the three leaves every button as it was.
            when (it?.paymentMethod) {
                "BCS" -> {
                    binding.bankTransfer.isChecked = true
                }
                "PPL" -> {
                    binding.paypal.isChecked = true
                }
                "CHQ" -> {
                    binding.cheque.isChecked = true
                }
            }

            val paymentOptionsList = it?.paymentMethodOptions

            // When the options list is null, all three buttons keep their current visibility.
            paymentOptionsList?.let {
                binding.paypal.visibility = if (paymentOptionsList.contains("PPL")) View.VISIBLE else View.GONE
                binding.bankTransfer.visibility = if (paymentOptionsList.contains("BCS")) View.VISIBLE else View.GONE
                binding.cheque.visibility = if (paymentOptionsList.contains("CHQ")) View.VISIBLE else View.GONE
            }

            // The listeners are attached again on each emission, but they are always the same
            // shared instance, so no duplicate handlers build up.
            binding.bankTransfer.setOnClickListener(chooseOptionListener)
            binding.paypal.setOnClickListener(chooseOptionListener)
            binding.cheque.setOnClickListener(chooseOptionListener)
        })

        binding.basket.basket.setOnClickListener {
            goToTrades()
        }

        return binding.root
    }

    private var chooseOptionListener = View.OnClickListener { handleClick() }


    /**
     * Each change in visibility reloads the basket through showBasket.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        showBasket()
    }

    private fun showBasket() {
        val map = (activity as MainActivity).getBodyMapWithRef()

        paymentViewModel.getActiveListInfo(map).observe(this, Observer {
            // A failure shows the connection alert and binds nothing. On success both bindings get
            // the item, and its listRef is saved as the current reference for later calls.
            if (it?.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
            } else {
                binding.basket.item = it
                binding.item = it

                binding.basket.priceBasket.visibility = View.VISIBLE
                binding.basket.numberItems.visibility = View.VISIBLE

                preferences.edit().putString(Constants.PREFS_CURRENT_REF, it?.listRef).apply()
            }
        })
    }

    /**
     * Only runs when the stored selected page equals TradeFragment's simple name. Otherwise it
     * returns without building a dialog.
     */
    private fun showAlert(header: String, message: String) {
        //not show if fragment not visible
        if (preferences.getString(Constants.PAGE_SELECTED, "") != TradeFragment::class.java.simpleName)
            return

        val builder = AlertDialog.Builder(this.context!!)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>$header</font>", Html.FROM_HTML_MODE_LEGACY))
            builder.setMessage(Html.fromHtml("<font color='#737373'>$message</font>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>$header</font>"))
            builder.setMessage(Html.fromHtml("<font color='#737373'>$message</font>"))
        }

        builder.setPositiveButton(getString(R.string.ok), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Only this exact header string moves the user to tab 2 and sets the "fromTrade"
                // flag. Every other header just closes the dialog.
                if (header == "Please Login or Register") {
                    (activity as MainActivity).selectTab(2)
                    preferences.edit().putBoolean("fromTrade", true).apply()
                }

                dialog.dismiss()
            }
        })

        val dialog = builder.create()

        dialog.show()

        // The positive button is looked up only after show(), since the button exists only once
        // the dialog has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this.context!!, R.color.colorGreen))
    }

    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    private fun handleClick() {
        isRequesting = true

        // The spinner appears only if the request is still pending after 1000 ms. A response
        // within a second clears isRequesting first, so the spinner never appears.
        Handler().postDelayed({ if (isRequesting) { binding.loading.loading.visibility = View.VISIBLE } }, 1000)

        val map = (activity as MainActivity).getBodyMapWithRef()

        // Checked buttons are tested in the order bank transfer, cheque, PayPal. If none is
        // checked, the code falls back to "BCS".
        val paymentChosen = if (binding.bankTransfer.isChecked) {
            "BCS"
        } else if (binding.cheque.isChecked) {
            "CHQ"
        } else if (binding.paypal.isChecked) {
            "PPL"
        } else
            "BCS"

        paymentViewModel.makeSelectedPaymentMethodCall(map, paymentChosen).observe(this, Observer {
            isRequesting = false
            binding.loading.loading.visibility = View.GONE

            // A null result or a top-level failure is treated as a connection problem. A failure
            // on setPaymentMethod is shown to the user as a toast with the server's text.
            if (it == null || it.failure != null) {
                (activity as MainActivity).showAlertInternetConnection()
            } else {
                if (it.setPaymentMethod?.failure != null) {
                    Toast.makeText(context, it.setPaymentMethod?.failure, Toast.LENGTH_SHORT).show()
                } else {
                    // On success the session data is updated and the code is saved. The parent's
                    // container is then replaced with the method's screen, with a named back-stack
                    // entry so that Back returns here. commitAllowingStateLoss lets the commit go
                    // through even after the state has been saved.
                    paymentViewModel.updateSessionData(it)
                    preferences.edit().putString(Constants.PREFS_PAYMENT_METHOD, paymentChosen).apply()
                    if (binding.bankTransfer.isChecked) {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container,
                            BankTransferFragment.newInstance(),
                        "BankTransfer")?.addToBackStack("BankTransfer")?.commitAllowingStateLoss()
                    } else if (binding.cheque.isChecked) {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container,
                            ChequeFragment.newInstance(), "Cheque")?.addToBackStack("Cheque")?.commitAllowingStateLoss()
                    } else if (binding.paypal.isChecked) {
                        parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container,
                            PaypalFragment.newInstance(), "Paypal")?.addToBackStack("Paypal")?.commitAllowingStateLoss()
                    }
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // When the stored stage is the cash stage, Back is consumed by returning true. The stage
        // is first changed to the value stage on the server, and only after that succeeds is it
        // saved and the parent back handling run. Any other stage returns false and leaves Back to
        // the caller.
        if (preferences.getString(Constants.PREFS_STAGE, "") == Constants.STAGE_CASH) {
            val map = (activity as MainActivity).getBodyMapWithRef()

            paymentViewModel.makeStageChangeCall(map, Constants.STAGE_VALUE).observe(this, Observer {
                if (it != null && it.failure == null) {
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_VALUE).apply()
                    paymentViewModel.updateSessionData(it)
                    super.onBackPressed()
                } else {
                    (activity as MainActivity).showAlertInternetConnection()
                }
            })

            return true
        }
        return false
    }

    companion object {
        /**
         * Exposes the factory as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): PaymentMethodFragment {
            return PaymentMethodFragment()
        }
    }
}
