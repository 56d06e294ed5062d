/*
 * Shows the summary screen after a trade: item count, offer total, reference, and delivery
 * instructions styled per courier, plus links to a drop-off map, Facebook and Twitter. newInstance
 * packs four strings into the arguments Bundle. onCreate reads them back and injects dependencies
 * before building the CollectViewModel, and onCreateView uses the values to fill the bound layout.
 * Back presses are handled only inside a TradeFragment parent, which is sent back to the basket
 * with its items reloaded.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeCompletedBinding
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment
import uk.zenlaro.sellyourbooks.utils.CustomTypefaceSpan

/**
 * These Bundle keys are shared by newInstance and onCreate, so changing one side alone loses that
 * value.
 */
private const val ARG_TOTAL_ITEMS = "items"
private const val ARG_TOTAL_OFFER = "offer"
private const val ARG_DELIVERY_SERVICE = "delivery"
private const val ARG_REFERENCE = "reference"

class TradeCompletedFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is used only on back press, to drop the cached active list.
     */
    private lateinit var collectViewModel: CollectViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * These start empty, but if arguments exist and lack a key, getString replaces the empty
     * default with null.
     */
    private var totalItems: String? = ""
    private var totalOffer: String? = ""
    private var deliveryService: String? = ""
    private var reference: String? = ""

    private lateinit var binding: FragmentTradeCompletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Without arguments, the fields keep their empty defaults.
        arguments?.let {
            totalItems = it.getString(ARG_TOTAL_ITEMS)
            totalOffer = it.getString(ARG_TOTAL_OFFER)
            deliveryService = it.getString(ARG_DELIVERY_SERVICE)
            reference = it.getString(ARG_REFERENCE)
        }

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        // This needs viewModelFactory, which the injection just above fills; building the view
        // model before injection would throw on the uninitialised lateinit.
        collectViewModel = ViewModelProviders.of(this, viewModelFactory).get(CollectViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade_completed, container, false)

        binding.toolbarLayout.titleToolbar.text = getString(R.string.trade_completed)
        // Arguments go straight into the text. For example, items "3" and offer "12.50" show
        // "Total 3 Items" and "£12.50", and a null value prints as "null".
        binding.total.text = "Total $totalItems Items"
        binding.offer.text = "£$totalOffer"
        binding.reference.text = reference

        val vagRegular = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)
        // The bold font is also given the BOLD style by Typeface.create.
        val vagBold = Typeface.create(ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold), Typeface.BOLD)

        // Hermes wording is the default, and only an exact, case-sensitive match with the Collect+
        // constant swaps it. A null delivery service compares unequal, so it gets the Hermes text.
        var collectText = getString(R.string.text_hermes_trade_completed)
        if (deliveryService.equals(Constants.DELIVERY_SERVICE_COLLECT_PLUS, ignoreCase = false)) {
            collectText = getString(R.string.text_collect_trade_completed)
        }

        // Each span below covers the first occurrence of a phrase, from indexOf to indexOf plus
        // the phrase's length; for example, "Hermes" spans six characters. Any edit to a phrase
        // must keep the added number equal to its length.
        val collectTextSpannable = SpannableStringBuilder(collectText)
        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagBold), collectTextSpannable.indexOf("Collect+"), collectTextSpannable.indexOf("Collect+") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectTextSpannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.greyMedium)), collectTextSpannable.indexOf("Collect+"), collectTextSpannable.indexOf("Collect+") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagBold), collectTextSpannable.indexOf("Collect+ Drop-Off Point"), collectTextSpannable.indexOf("Collect+ Drop-Off Point") + 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectTextSpannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.greyMedium)), collectTextSpannable.indexOf("Collect+ Drop-Off Point"), collectTextSpannable.indexOf("Collect+ Drop-Off Point") + 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagBold), collectTextSpannable.indexOf("Hermes"), collectTextSpannable.indexOf("Hermes") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectTextSpannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.greyMedium)), collectTextSpannable.indexOf("Hermes"), collectTextSpannable.indexOf("Hermes") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagBold), collectTextSpannable.indexOf("Hermes ParcelShop"), collectTextSpannable.indexOf("Hermes ParcelShop") + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectTextSpannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.greyMedium)), collectTextSpannable.indexOf("Hermes ParcelShop"), collectTextSpannable.indexOf("Hermes ParcelShop") + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The surrounding wording gets the light font, so only the courier and drop-off names
        // stand out in bold grey.
        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagRegular), collectTextSpannable.indexOf("Your"), collectTextSpannable.indexOf("Your") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagRegular), collectTextSpannable.indexOf("shipping labels have been emailed to you. When you have them, please fix one label to each parcel and take them to your nearest"), collectTextSpannable.indexOf("shipping labels have been emailed to you. When you have them, please fix one label to each parcel and take them to your nearest") + 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        collectTextSpannable.setSpan(CustomTypefaceSpan("", vagRegular), collectTextSpannable.indexOf("as soon as possible."), collectTextSpannable.indexOf("as soon as possible.") + 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The Yodel wording gets light-font spans on its two sentence fragments, while the text
        // between them keeps the view's default styling.
        val collectionTextSpannable = SpannableString(getString(R.string.text_yodel_trade_completed))
        collectionTextSpannable.setSpan(CustomTypefaceSpan("", vagRegular), collectionTextSpannable.indexOf("Thank you for completing your trade. Please ensure that you are available to hand your parcel over to"), collectionTextSpannable.indexOf("Thank you for completing your trade. Please ensure that you are available to hand your parcel over to") + 101, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectionTextSpannable.setSpan(CustomTypefaceSpan("", vagRegular), collectionTextSpannable.indexOf("on the day you specified."), collectionTextSpannable.indexOf("on the day you specified.") + 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Yodel text says the parcel is handed over on a chosen day, so the drop-off link is
        // hidden. Every other service, including a null one, shows the Collect+/Hermes text with a
        // tappable drop-off link.
        if (deliveryService.equals(Constants.DELIVERY_SERVICE_YODEL, ignoreCase = false)) {
            binding.textCollection.text = collectionTextSpannable
            binding.viewDrop.visibility = View.GONE
        } else {
            binding.textCollection.text = collectTextSpannable
            binding.viewDrop.setOnClickListener {
                viewDropOffPoints()
            }
        }

        binding.facebook.setOnClickListener { openFacebook() }
        binding.twitter.setOnClickListener { openTwitter() }

        return binding.root

    }

    /**
     * This hands the link resource to whatever app handles ACTION_VIEW; the two social links below
     * work the same way.
     */
    private fun viewDropOffPoints() {
        val dropOffIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_hermes)))
        startActivity(dropOffIntent)
    }

    private fun openFacebook() {
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_facebook)))
        startActivity(facebookIntent)
    }

    private fun openTwitter() {
        val twitterIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_twitter)))
        startActivity(twitterIntent)
    }

    /**
     * Returns true only when the parent is a TradeFragment, after clearing the cached active list
     * and sending the parent back to the basket with its items fetched again. Otherwise false lets
     * the caller handle back.
     */
    override fun onBackPressed(): Boolean {

        var isFragmentHandled = false

        if (parentFragment is TradeFragment) {
            collectViewModel.clearCachedActiveList()
            (parentFragment as TradeFragment).showBasket()
            (parentFragment as TradeFragment).getAllItems()
            isFragmentHandled = true
        }

        return isFragmentHandled

    }

    /**
     * Use this rather than the constructor so the four values survive recreation in the arguments
     * Bundle; any of them may be null.
     */
    companion object {
        @JvmStatic
        fun newInstance(totalItems: String?, totalOffer: String?, delivery: String?, reference: String?): TradeCompletedFragment {
            return TradeCompletedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOTAL_ITEMS, totalItems)
                    putString(ARG_TOTAL_OFFER, totalOffer)
                    putString(ARG_DELIVERY_SERVICE, delivery)
                    putString(ARG_REFERENCE, reference)
                }
            }
        }
    }

}
