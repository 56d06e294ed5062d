/*
 * Runs a continuous camera barcode scanner that sends each scanned or typed code to a remote
 * active list and keeps a basket summary up to date. onResume starts decoding when the camera
 * permission is already held. Each decode goes through the callback into addItem, whose observed
 * response refreshes the session and basket through showBasket and shows a found or error toast.
 * The fields pauseScanning, lastBarcode, lastAddStatus and imScanning are shared between the
 * callback, addItem and the view updates. Injection and the view model must exist before
 * onCreateView or setUserVisibleHint reach showBasket.
 */
package uk.zenlaro.sellyourbooks.modules.scan

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.AddItemToActiveListResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentScanBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.utils.dismissKeyboard

class ScanFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ScanFragment {
            // Attaches an empty arguments bundle so arguments is non-null on a new instance.
            return ScanFragment().apply {
                arguments = Bundle()
            }
        }

    }

    private lateinit var binding: FragmentScanBinding
    private lateinit var addItemToActiveListResponse: AddItemToActiveListResponse
    private lateinit var scanViewModel: ScanViewModel
    /**
     * Set in onCreate, so setUserVisibleHint only calls showBasket once injection and the view
     * model exist.
     */
    private var alreadyOpened = false
    /**
     * While true, every decode from the camera callback is ignored entirely, including the pause
     * bookkeeping.
     */
    private var pauseScanning = false
    /**
     * Set by addItem and cleared in onDestroyView. While true, showBasket leaves the main layout's
     * item alone and updateInterface keeps the search field shown.
     */
    private var imScanning = false
    private var price: String? = null
    /**
     * 0 while a request is pending or none has been made, 1 after an accepted add, 2 after a
     * rejected one; the callback reads it when the same code is decoded again.
     */
    private var lastAddStatus = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Last code the camera callback passed to addItem; codes typed into the search field never
     * update it.
     */
    private var lastBarcode: String = ""
    /**
     * Base pause in milliseconds after a handled decode.
     */
    private var scanDelay: Long = 1000

    /**
     * Resolved on the first vibrate call; it is null if there is no activity or the service is not
     * a Vibrator.
     */
    private val vibratorService by lazy {
        activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        alreadyOpened = true
        scanViewModel = ViewModelProviders.of(this, viewModelFactory).get(ScanViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.barcode_scanner)

        // Starts with the scanner visible and the next, complete and title views hidden, whatever
        // state the layout declares.
        binding.barcodeView.setStatusText("")
        binding.next.visibility = View.GONE
        binding.complete.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.barcodeView.visibility = View.VISIBLE

        // If the fragment is already visible when its view is built, the basket loads now;
        // otherwise setUserVisibleHint loads it when it becomes visible.
        if (userVisibleHint) {
            showBasket()
        }


        binding.basket.basket.setOnClickListener {
            goToTrades()
        }

        return binding.root
    }

    private fun showBasket() {
        // Both casts assume the host activity is MainActivity.
        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        val userLoggedIn = (activity as MainActivity).isUserLoggedIn()
        scanViewModel.makeUpdateDataCall(bodyMapWithRef, userLoggedIn)
            .observe(this, Observer { updateDataResponse ->

                if (updateDataResponse == null || updateDataResponse.failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                    return@Observer
                }

                val activeListInfo = updateDataResponse.activeListInfo

                scanViewModel.updateSessionData(updateDataResponse)


                // The basket strip is always refreshed, even while a scan is in progress.
                with(binding.basket) {
                    item = activeListInfo
                    priceBasket.visibility = View.VISIBLE
                    numberItems.visibility = View.VISIBLE
                }

                // The main layout's item is only replaced outside scanning, so a scan in progress
                // keeps its own state.
                if (!imScanning)
                    with(binding) {
                        item = activeListInfo
                    }
                updateInterface()

            })
    }

    private fun updateInterface() {
        // The search field shows while scanning or while the bound item reports isDuringValue;
        // otherwise it is hidden and the next and complete buttons get their listeners here.
        if (imScanning || binding.item?.isDuringValue() == true) {
            with(binding) {
                with(enterNumberLayout) {
                    layoutSearch.visibility = View.VISIBLE
                    barcodeView.setStatusText("")
                    searchView.setOnEditorActionListener(querySearch)
                }
            }

        } else {
            binding.enterNumberLayout.layoutSearch.visibility = View.GONE
            binding.complete.setOnClickListener(completeTrade)
            binding.next.setOnClickListener(continueScanning)
        }
    }

    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    private val completeTrade = View.OnClickListener {
        (activity as MainActivity).continueTrade(1)
    }

    /**
     * Asks the server to switch the stage to Constants.STAGE_VALUE. On success it stores the stage
     * synchronously with commit and switches the layout to scanning mode.
     */
    private val continueScanning = View.OnClickListener {

        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        scanViewModel.makeStageChangeValueCall(bodyMapWithRef, Constants.STAGE_VALUE)
            .observe(this,
                Observer { setStageValuesResponse ->

                    if (setStageValuesResponse == null || setStageValuesResponse.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    } else {
                        scanViewModel.updateSessionData(setStageValuesResponse)
                        preferences
                            .edit()
                            .putString(Constants.PREFS_STAGE, Constants.STAGE_VALUE)
                            .commit()

                        with(binding) {
                            enterNumberLayout.layoutSearch.visibility = View.VISIBLE
                            barcodeView.visibility = View.VISIBLE
                            title.visibility = View.GONE
                            complete.visibility = View.GONE
                            next.visibility = View.GONE

                            barcodeView.setStatusText("")
                            enterNumberLayout.searchView.setOnEditorActionListener(querySearch)
                        }
                    }

                })
    }

    /**
     * Any editor action submits the typed text as a barcode and hides the keyboard. It returns
     * true to consume the action.
     */
    private val querySearch = TextView.OnEditorActionListener { v, _, _ ->
        addItem(v.text.toString())
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.enterNumberLayout.searchView.windowToken, 0)
        true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && alreadyOpened)
            showBasket()
    }

    /**
     * Clearing this lets a recreated view bind basket data to the main layout again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imScanning = false
    }

    override fun onResume() {
        super.onResume()

        // Scanning starts only if the camera permission was granted earlier; it is not requested
        // here.
        val rxPermissions = RxPermissions(activity as MainActivity)

        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            initScanner()
        }
    }

    private fun initScanner() {
        // The decoder factory is set before resume and decodeContinuous on every resume, which
        // pairs with the pause in onPause.
        binding.barcodeView.barcodeView.decoderFactory = DefaultDecoderFactory()
        binding.barcodeView.resume()
        binding.barcodeView.decodeContinuous(callback)
    }

    private fun fakeData() {
        with(listOf(
            "9780761160960",
            "9781483808734",
            "9781250047755",
            "9780966621129",
            "9780316509039",
            "9780939798827",
            "9781438007915",
            "9780553418835"
        )) {
            // Each listed code goes through addItem in list order, and each call starts its own
            // request.
            forEach { item ->
                addItem(item)
            }
        }
    }

    private val callback = object : BarcodeCallback {
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {

        }

        override fun barcodeResult(result: BarcodeResult) {
            var extraDelay: Long = 0

            // A new code is added only outside a pause. lastBarcode changes only then, so a new
            // code seen during a pause is taken on a later decode.
            if (lastBarcode != result.text) {
                if (!pauseScanning) {
                    addItem(result.text)
                    lastBarcode = result.text
                }
            } else {
                // A repeated code is sent again unless the last add was rejected. In that case the
                // error toast is shown again with no request and a double buzz. lastAddStatus 0, a
                // pending request, also re-adds.
                if (!pauseScanning) {
                    if (lastAddStatus > 1) { // last item was not accepted
                        showCustomAlert(false)
                        // A rejected code held in front of the camera is acted on at most once
                        // every 1000 + 4000 = 5000 ms.
                        extraDelay = 4000
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                vibrate()
                            }
                        }, 550)
                    } else {
                        addItem(result.text)
                    }
                }
            }

            // Example: a handled new code pauses for 1000 ms, and a repeated rejected code pauses
            // for 5000 ms.
            if (!pauseScanning) {
                pauseScanning = true
                Handler().postDelayed(
                    { pauseScanning = false },
                    scanDelay + extraDelay
                )
            }
        }

    }

    /**
     * Pauses the camera and resets lastAddStatus before the request; the camera resumes only when
     * a response is observed.
     */
    internal fun addItem(barcode: String) {
        activity?.let { dismissKeyboard(it) }
        binding.barcodeView.pause()
        imScanning = true
        lastAddStatus = 0

        val bodyMapWithRef = (activity!! as MainActivity).getBodyMapWithRef()
        scanViewModel.makeNewItemCall(bodyMapWithRef, barcode)
            .observe(this, Observer { newItemResponse ->

                vibrate()

                // showCustomAlert reads the addItemToActiveListResponse field, so it must be
                // assigned before either toast is shown.
                if (newItemResponse!!.failure == null) this.addItemToActiveListResponse = newItemResponse.addItemToActiveList!!


                // On failure only the connection alert is shown, and the camera still resumes
                // below.
                if (newItemResponse.failure != null) {
                    (activity as MainActivity).showAlertInternetConnection()
                } else {
                    // An add counts as accepted only when the status is accepted and an offer is
                    // present; every other case shows the error toast.
                    if (this.addItemToActiveListResponse.status == Constants.STATUS_ACCEPTED && this.addItemToActiveListResponse.offer != null) {

                        with(scanViewModel) {

                            // The session is updated before showBasket fetches the basket again
                            // from the server.
                            updateSessionData(newItemResponse)
                            showBasket()
                            showCustomAlert(true)

                            lastAddStatus = 1
                        }

                    } else {
                        // showCustomAlert fills the error text only when this offer is non-null;
                        // otherwise the error layout keeps its own text. The value also serves
                        // later repeat decodes in the callback.
                        price = this.addItemToActiveListResponse.offer
                        showCustomAlert(false)

                        lastAddStatus = 2

                        // The second buzz comes 550 ms after the first 500 ms one, so a rejection
                        // gives two distinct buzzes. It runs on the Timer's thread.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                vibrate()

                            }
                        }, 550)
                    }

                    // A code that was not found stays in the search field so it can be edited and
                    // submitted again.
                    if (this.addItemToActiveListResponse.status != Constants.STATUS_NOT_FOUND) binding.enterNumberLayout.searchView.setText(
                        ""
                    )
                }

                binding.barcodeView.resume()
            })
    }

    internal fun vibrate() {

        if (vibratorService?.hasVibrator() == true) { // Vibrator availability checking
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // Both branches buzz for 500 ms.
                vibratorService?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            else vibratorService?.vibrate(500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Matched by the resume in onResume through initScanner.
        binding.barcodeView.pause()
    }

    /**
     * Reads the lateinit addItemToActiveListResponse, so an add must have succeeded before it is
     * called. The found layout shows the identifier, the title and the offer with a pound sign.
     */
    internal fun showCustomAlert(found: Boolean) {
        val inflater = layoutInflater
        val customToastRoot: View

        if (found) {
            customToastRoot = inflater.inflate(R.layout.custom_toast_found, null)
            val titleView = customToastRoot.findViewById<TextView>(R.id.title)
            val descriptionView = customToastRoot.findViewById<TextView>(R.id.description)
            val poundsView = customToastRoot.findViewById<TextView>(R.id.pounds)
            titleView.text = "${getString(R.string.item_found_added)} ${addItemToActiveListResponse.identifier}"
            descriptionView.text = addItemToActiveListResponse.title
            poundsView.text = "£${addItemToActiveListResponse.offer}"
        } else {
            customToastRoot = inflater.inflate(R.layout.custom_toast_error, null)
            val titleView = customToastRoot.findViewById<TextView>(R.id.title)
            val descriptionView = customToastRoot.findViewById<TextView>(R.id.description)
            if (price != null) {
                titleView.text = addItemToActiveListResponse.valuationResult
                descriptionView.text = addItemToActiveListResponse.valuationDisplayMessage
            }
        }

        val customToast = Toast(context)
        customToast.view = customToastRoot
        // The error toast sits higher above the bottom edge, 300 against 150, so the two kinds are
        // easy to tell apart.
        customToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, if (found) 150 else 300)
        customToast.duration = Toast.LENGTH_SHORT
        customToast.show()

    }


}
