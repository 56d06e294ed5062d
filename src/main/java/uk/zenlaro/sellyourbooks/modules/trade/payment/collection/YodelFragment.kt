/*
 * Lets the user enter a pickup address and choose a collection date, then submits both and moves
 * on to the trade review screen. Address fields start from values saved in SharedPreferences under
 * the Yodel keys. The date spinner is filled from the view model for a postcode: first the account
 * postcode, and later the postcode field's text whenever that field loses focus. A submit the
 * server answers with OK writes every field and the chosen date back to those keys, so the next
 * visit prefills them and preselects the same date. Each input also switches its layout between a
 * bold and a light font as it gains or loses focus.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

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
import uk.zenlaro.sellyourbooks.data.remote.models.AvailableCollectionDates
import uk.zenlaro.sellyourbooks.databinding.FragmentYodelBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

class YodelFragment : BaseFragment() {

    /**
     * Created in onCreateView. Every handler and observer below reads views through it, so none of
     * them may run before the view is inflated.
     */
    private lateinit var binding: FragmentYodelBinding
    /**
     * Loaded in onCreateView before any focus listener can fire. The changeFont methods switch
     * each field's layout to fontBold on focus and back to fontLight on blur.
     */
    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface

    /**
     * Holds the saved Yodel address and date, plus the trade stage that reviewTrade checks.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through viewModelFactory. Each of its calls here returns LiveData
     * that is observed with the fragment as owner.
     */
    private lateinit var collectViewModel: CollectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        collectViewModel = ViewModelProviders.of(this, viewModelFactory)[CollectViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container here, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yodel, container, false)
        binding.toolbarLayout?.apply {
            titleToolbar?.text = getString(R.string.send_your_items)
        }
        // Both requests start as soon as the view exists. Their results are handled in observers
        // whenever the LiveData delivers, not necessarily in this order.
        showBasket()

        prepopulateUserDetails()


        binding.postcode.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                getAvailableDates(binding.postcode.text.toString())
            }
        }
        binding.reviewTrade.setOnClickListener {
            reviewTrade()
        }
        binding.basket?.basket?.setOnClickListener {
            goToTrades()
        }

        // Both fonts are required here: a missing one throws through !! rather than leaving the
        // lateinit fields unset.
        fontLight = ResourcesCompat.getFont(this.context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(this.context!!, R.font.vag_rounded_bold)!!

        // Each listener only swaps the typeface of the matching text input layout.
        binding.firstname.setOnFocusChangeListener { _, hasFocus -> changeFontName(hasFocus) }
        binding.surname.setOnFocusChangeListener { _, hasFocus -> changeFontSurname(hasFocus) }
        binding.address1.setOnFocusChangeListener { _, hasFocus -> changeFontAddress1(hasFocus) }
        binding.address2.setOnFocusChangeListener { _, hasFocus -> changeFontAddress2(hasFocus) }
        binding.address3.setOnFocusChangeListener { _, hasFocus -> changeFontAddress3(hasFocus) }
        binding.town.setOnFocusChangeListener { _, hasFocus -> changeFontTown(hasFocus) }
        binding.company.setOnFocusChangeListener { _, hasFocus -> changeFontCompany(hasFocus) }
        binding.country.setOnFocusChangeListener { _, hasFocus -> changeFontCountry(hasFocus) }
        // Replaces the postcode listener above, so the date lookup on focus loss is kept here
        binding.postcode.setOnFocusChangeListener { _, hasFocus ->
            changeFontPostcode(hasFocus)
            if (!hasFocus) {
                // Each blur sends a fresh request and adds another observer, so the spinner is
                // rebuilt every time the field loses focus, even if the text did not change.
                getAvailableDates(binding.postcode.text.toString())
            }
        }
        binding.telephone.setOnFocusChangeListener { _, hasFocus -> changeFontPhone(hasFocus) }


        return binding.root
    }

    /**
     * A focused field gets the bold font and a blurred one the light font. The methods below
     * differ only in which layout they touch.
     */
    private fun changeFontName(hasFocus: Boolean) {
        if (hasFocus) {
            binding.nameLayout.setTypeface(fontBold)
        } else {
            binding.nameLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontSurname(hasFocus: Boolean) {
        if (hasFocus) {
            binding.surnameLayout.setTypeface(fontBold)
        } else {
            binding.surnameLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontCompany(hasFocus: Boolean) {
        if (hasFocus) {
            binding.companyLayout.setTypeface(fontBold)
        } else {
            binding.companyLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontAddress1(hasFocus: Boolean) {
        if (hasFocus) {
            binding.address1Layout.setTypeface(fontBold)
        } else {
            binding.address1Layout.setTypeface(fontLight)
        }
    }
    private fun changeFontAddress2(hasFocus: Boolean) {
        if (hasFocus) {
            binding.address2Layout.setTypeface(fontBold)
        } else {
            binding.address2Layout.setTypeface(fontLight)
        }
    }
    private fun changeFontAddress3(hasFocus: Boolean) {
        if (hasFocus) {
            binding.address3Layout.setTypeface(fontBold)
        } else {
            binding.address3Layout.setTypeface(fontLight)
        }
    }
    private fun changeFontTown(hasFocus: Boolean) {
        if (hasFocus) {
            binding.townLayout.setTypeface(fontBold)
        } else {
            binding.townLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontCountry(hasFocus: Boolean) {
        if (hasFocus) {
            binding.countryLayout.setTypeface(fontBold)
        } else {
            binding.countryLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontPostcode(hasFocus: Boolean) {
        if (hasFocus) {
            binding.postcodeLayout.setTypeface(fontBold)
        } else {
            binding.postcodeLayout.setTypeface(fontLight)
        }
    }
    private fun changeFontPhone(hasFocus: Boolean) {
        if (hasFocus) {
            binding.telephoneLayout.setTypeface(fontBold)
        } else {
            binding.telephoneLayout.setTypeface(fontLight)
        }
    }

    /**
     * Fills the date spinner for the given postcode. It preselects the date saved by the last
     * accepted submit when it is offered, otherwise the first date whose isValid is "1".
     */
    private fun getAvailableDates(postcode: String) {
        // The request body comes from the host MainActivity, so this fragment must be hosted by
        // it, or the cast fails.
        collectViewModel.getAvailableDates((activity!! as MainActivity).getBodyMapWithRef(), postcode).observe(this, Observer { response ->
            if (response?.status == "OK") {
                // Only the first six collection dates are offered
                val dates = response?.availableCollectionDates?.take(6)?.toTypedArray()
                // Example: with eight dates returned, only indexes 0 to 5 reach the adapter.
                binding.date.adapter = DatesAvailablesSpinner(context, R.layout.spinner_item, dates)
                // A saved date wins over validity: if PREFS_DATE_YODEL equals the sqlDate at index
                // 3, index 3 is selected even when that row's isValid is not "1". Without a match,
                // isValid values "0", "0", "1" select index 2.
                if (dates?.any { it.sqlDate == preferences.getString(Constants.PREFS_DATE_YODEL, "") } == true) {
                    binding.date.setSelection(dates.indexOfFirst { it.sqlDate == preferences.getString(Constants.PREFS_DATE_YODEL, "") })
                } else {
                    // With no valid date the spinner keeps its first row.
                    binding.date.setSelection(maxOf(0, dates?.indexOfFirst { it.isValid == "1" } ?: 0))
                }
            } else {
                // Any status other than OK is shown in a short toast, and the spinner is left as
                // it was.
                Toast.makeText(context, response?.status, Toast.LENGTH_SHORT).show()
            }

        })

    }

    private fun reviewTrade() {
        // The stage is sent only until it is stored: after an OK response saves STAGE_REVIEW,
        // later submits skip this request.
        if (preferences.getString(Constants.PREFS_STAGE, "") != Constants.STAGE_REVIEW) {
            // This request and the submit below are sent without waiting for each other, so their
            // responses may arrive in either order.
            collectViewModel.setStage((activity!! as MainActivity).getBodyMapWithRef(), Constants.STAGE_REVIEW).observe(this, Observer { response ->
                if (response?.status == "OK") {
                    // commit writes synchronously, so the stored stage is in place before the
                    // observer returns.
                    preferences.edit().putString(Constants.PREFS_STAGE, Constants.STAGE_REVIEW).commit()
                } else {
                    Toast.makeText(context, response?.status + " stage", Toast.LENGTH_SHORT).show()
                }

            })
        }


        // The date is cast nullably, so with no spinner selection the submit sends a null date
        // rather than failing at this point.
        collectViewModel.setDateAndSubmitAddress((activity!! as MainActivity).getBodyMapWithRef(), (binding.firstname.text.toString()), (binding.surname.text.toString()),
                (binding.company.text.toString()), (binding.address1.text.toString()), (binding.address2.text.toString()),
                (binding.address3.text.toString()), (binding.town.text.toString()), (binding.country.text.toString()),
                (binding.postcode.text.toString()), (binding.telephone.text.toString()), (binding.date.selectedItem as AvailableCollectionDates?)?.sqlDate).observe(this, Observer { response ->
            if (response?.status == "OK") {
                // Saving happens only after an OK response, so the fields shown next time are the
                // last accepted ones. getYodelPreferences reads these same keys, and
                // getAvailableDates preselects the date from PREFS_DATE_YODEL.
                preferences.edit().putString(Constants.PREFS_NAME_YODEL, (binding.firstname.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_LASTNAME_YODEL, (binding.surname.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_COMPANY_YODEL, (binding.company.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_ADDRESS1_YODEL, (binding.address1.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_ADDRESS2_YODEL, (binding.address2.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_ADDRESS3_YODEL, (binding.address3.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_TOWN_YODEL, (binding.town.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_COUNTRY_YODEL, (binding.country.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_POSTCODE_YODEL, (binding.postcode.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_PHONE_YODEL, (binding.telephone.text.toString())).commit()
                preferences.edit().putString(Constants.PREFS_DATE_YODEL, (binding.date.selectedItem as AvailableCollectionDates).sqlDate).commit()
                // The review screen replaces this one in the parent's child container and is added
                // to the back stack under "Review", so back returns here. commitAllowingStateLoss
                // lets the transaction run even if the response lands after state was saved.
                parentFragment?.childFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, ReviewTradeFragment.newInstance(), "Review")?.addToBackStack("Review")?.commitAllowingStateLoss()
            } else {
                Toast.makeText(context, response?.status, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Switches the host activity to tab index 1. The basket view's click handler calls this.
     */
    private fun goToTrades() {
        (activity as MainActivity).selectTab(1)
    }

    private fun showBasket() {
        // Any delivered value, null included, is bound to the basket and makes its price and item
        // count visible.
        collectViewModel.getActiveListInfo((activity!! as MainActivity).getBodyMapWithRef()).observe(this, Observer { response ->
            binding.basket?.apply {
                item = response
                priceBasket.visibility = View.VISIBLE
                numberItems.visibility = View.VISIBLE
            }

        })
    }

    private fun prepopulateUserDetails() {
        // The address fields come from the saved Yodel keys, not from this response. Only the
        // account postcode is taken from it, and only to load dates.
        collectViewModel.getUserInfo((activity!! as MainActivity).getBodyMapWithRef()).observe(this, Observer { response ->
            getYodelPreferences()
            // With no stored postcode the dates wait for one typed in the postcode field.
            response?.addressPostcode?.let { getAvailableDates(it) }
        })
    }

    private fun getYodelPreferences() {
        // A missing key leaves its field empty. Setting the postcode text here does not trigger a
        // date lookup: that happens only on focus loss or from the account postcode.
        binding.firstname.setText(preferences.getString(Constants.PREFS_NAME_YODEL, ""))
        binding.surname.setText(preferences.getString(Constants.PREFS_LASTNAME_YODEL, ""))
        binding.company.setText(preferences.getString(Constants.PREFS_COMPANY_YODEL, ""))
        binding.address1.setText(preferences.getString(Constants.PREFS_ADDRESS1_YODEL, ""))
        binding.address2.setText(preferences.getString(Constants.PREFS_ADDRESS2_YODEL, ""))
        binding.address3.setText(preferences.getString(Constants.PREFS_ADDRESS3_YODEL, ""))
        binding.town.setText(preferences.getString(Constants.PREFS_TOWN_YODEL, ""))
        binding.country.setText(preferences.getString(Constants.PREFS_COUNTRY_YODEL, ""))
        binding.postcode.setText(preferences.getString(Constants.PREFS_POSTCODE_YODEL, ""))
        binding.telephone.setText(preferences.getString(Constants.PREFS_PHONE_YODEL, ""))
    }

    companion object {

        @JvmStatic
        fun newInstance() : YodelFragment {
            // The arguments bundle is empty, and the fragment reads nothing from it.
            return YodelFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }


}
