/*
 * Shows the user's active trade list with its basket summary, and decides which child screen of
 * the selling flow sits in the fragment container. Every server call goes through TradeViewModel
 * with the body map from MainActivity.getBodyMapWithRef, and its LiveData is observed with this
 * fragment as owner. showBasket reads the list info, stores the list reference and stage in
 * SharedPreferences, and rebuilds the child back stack to match the server's stage code, while
 * getAllItems fills TradeAdapter. The stored PREFS_STAGE value is shared by showBasket,
 * setStageToValueIfVisible and goToPayment, and a mismatch with the server's stage is what makes
 * showBasket rebuild the stack. Loading only runs once the view exists and the fragment is visible
 * to the user.
 */
package uk.zenlaro.sellyourbooks.modules.trade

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
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.RemoveItemsFromActiveListResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse
import uk.zenlaro.sellyourbooks.databinding.FragmentTradeBinding
import uk.zenlaro.sellyourbooks.modules.main.MainActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.BankTransferFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentMethodFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaypalFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.HermesFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.ReviewTradeFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.YodelFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Hosts the trade list in a RecyclerView plus a child fragment container
 * (R.id.fragment_container), where payment, delivery, review and item detail screens are stacked
 * on top of the list through childFragmentManager.
 */
class TradeFragment : BaseFragment() {


    /**
     * True only while the choose-payment request in goToPayment is pending, so the delayed
     * runnable shows the spinner only if the response has not arrived within one second.
     */
    private var isRequesting: Boolean = false

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it is created in onCreate
     * and reused for every request the fragment makes.
     */
    private lateinit var tradeViewModel: TradeViewModel


    /**
     * Filled by applicationComponent.inject in onCreate; neither injected field may be read before
     * that call.
     */
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentTradeBinding

    private lateinit var tradeAdapter: TradeAdapter
    /**
     * Set once onCreateView has built binding and tradeAdapter; setUserVisibleHint checks it
     * because a visibility hint can arrive before inflation, when those lateinit fields would
     * still be unset.
     */
    private var alreadyOpened: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        tradeViewModel = ViewModelProviders.of(this,
                viewModelFactory).get(TradeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade, container, false)
        // The toolbar layout is reached with safe calls, so a layout variant without it just skips
        // the title.
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.trade_list)
        alreadyOpened = true

        // The listener routes a row's delete action to deleteItem and a row tap to navigateTo.
        tradeAdapter = TradeAdapter(context!!,
                true,
                object : TradeAdapter.OnItemClickListener {
                    override fun onItemDelete(item: GetActiveListItemsResponse) {
                        deleteItem(item)
                    }

                    override fun onItemClick(item: GetActiveListItemsResponse) {
                        navigateTo(item)
                    }

                })
        // If the fragment is already visible when its view is built, data loads here; otherwise
        // setUserVisibleHint loads it later, since alreadyOpened is already true by then.
        if (userVisibleHint) {
            showBasket()
            getAllItems()
        }

        binding.recycler.adapter = tradeAdapter
        val dividerItemDecoration = DividerItemDecoration(
                binding.recycler.context,
                DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divider_items)!!)
        binding.recycler.addItemDecoration(dividerItemDecoration)
        // The trash icon opens the confirm dialog in deleteAll rather than deleting straight away.
        binding.iconDelete.setOnClickListener(deleteAll)
        binding.payment.setOnClickListener { goToPayment() }

        return binding.root
    }

    /**
     * Asks the server to move the list to STAGE_VALUE, but only when some stage is stored and it
     * is not already STAGE_VALUE, so an unset stage never triggers the call. On an OK status the
     * stage is written with commit, which saves synchronously.
     */
    private fun setStageToValueIfVisible() {
        if (preferences.getString(Constants.PREFS_STAGE, "") != "") {
            if (preferences.getString(Constants.PREFS_STAGE, "") != Constants.STAGE_VALUE) {
                tradeViewModel.setStage(
                        (activity as MainActivity).getBodyMapWithRef(),
                        Constants.STAGE_VALUE).observe(this,
                        object : Observer<SetStageResponse> {
                            override fun onChanged(response: SetStageResponse?) {
                                // A response that is neither OK nor carries a failure changes
                                // nothing, and the stored stage stays as it was.
                                if (response?.status == "OK") {
                                    preferences.edit().putString(Constants.PREFS_STAGE,
                                            Constants.STAGE_VALUE).commit()
                                } else if (response?.failure != null) {
                                    (activity as MainActivity).showAlertInternetConnection()
                                }
                            }
                        })
            }
        }
    }

    /**
     * Reloads the basket and list each time the fragment becomes visible, but only after the view
     * exists; a hint that arrives before onCreateView is ignored, and onCreateView loads instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (alreadyOpened) {
                // Passes the visibility hint on to the child tagged Payment, if one is in the
                // container.
                childFragmentManager.findFragmentByTag("Payment")?.userVisibleHint = isVisibleToUser
                showBasket()
                getAllItems()
            }
        }
    }

    /**
     * Shows the spinner and loads the active list's items into the adapter. Errors are signalled
     * by the failure field of the first element, so that is the only element checked.
     */
    fun getAllItems() {
        binding.loading?.loading?.visibility = View.VISIBLE
        tradeViewModel.getActiveListItems(
                (activity as MainActivity).getBodyMapWithRef()).observe(this, object : Observer<List<GetActiveListItemsResponse>?> {
            override fun onChanged(items: List<GetActiveListItemsResponse>?) {
                // An error leaves the old items in place. An empty list has no first element and
                // so replaces the items with an empty list, and a null list sets the items to
                // null. Either way the adapter is refreshed and the spinner hidden.
                if (items?.firstOrNull()?.failure == null) tradeAdapter.items = items
                tradeAdapter.notifyDataSetChanged()
                binding.loading?.loading?.visibility = View.GONE
            }

        })
    }

    /**
     * Loads the list summary into the basket views and then syncs the child back stack with the
     * server's listStageCode. The stack is torn down and rebuilt only when the stored stage
     * differs from the server's, or when the stack is empty and the server stage is not
     * STAGE_VALUE. A network failure falls back to the last good summary.
     */
    fun showBasket() {
        tradeViewModel.getActiveListInfo(
                (activity as MainActivity).getBodyMapWithRef())
                .observe(
                        this,
                        object : Observer<GetActiveListInfoResponse?> {
                            override fun onChanged(response: GetActiveListInfoResponse?) {
                                if (response?.failure == null) {


                                    // binding.item keeps the last good response, and the failure
                                    // branch below reuses it to refill the basket.
                                    binding.basket?.item = response
                                    binding.basket?.priceBasket?.visibility = View.VISIBLE
                                    binding.basket?.numberItems?.visibility = View.VISIBLE
                                    binding.item = response
                                    // Saved with commit, so the list reference is on disk before
                                    // the next request is built.
                                    preferences.edit().putString(Constants.PREFS_CURRENT_REF,
                                            response?.listRef).commit()
                                    tradeViewModel.updateSessionData(response)
                                    // At STAGE_VALUE any child screens are popped so the plain
                                    // list shows, and the stored stage is updated; with an empty
                                    // stack the stored stage is left as it is.
                                    if (response?.listStageCode
                                                    == Constants.STAGE_VALUE) {
                                        if (childFragmentManager.backStackEntryCount > 0) {
                                            preferences.edit().putString(Constants.PREFS_STAGE,
                                                    Constants.STAGE_VALUE).apply()
                                            while (childFragmentManager.backStackEntryCount > 0) {
                                                childFragmentManager.popBackStackImmediate()

                                            }
                                        }
                                    }


                                    // && binds tighter than ||, so the test reads: stored !=
                                    // server OR (stack empty AND server != STAGE_VALUE). Example:
                                    // stored STAGE_PACK, server STAGE_PACK, one screen open, gives
                                    // false, so nothing is rebuilt; the same with an empty stack
                                    // gives true, so the stack is rebuilt.
                                    if (preferences.getString(Constants.PREFS_STAGE, null)
                                            != response?.listStageCode
                                            || childFragmentManager.backStackEntryCount == 0
                                            && response?.listStageCode
                                            != Constants.STAGE_VALUE) {
                                        // popBackStackImmediate runs synchronously, so the loop
                                        // ends with an empty stack before the new screens are
                                        // added.
                                        while (childFragmentManager.backStackEntryCount > 0) {
                                            childFragmentManager.popBackStackImmediate()

                                        }
                                        // STAGE_CASH needs only the payment method chooser.
                                        if (response?.listStageCode
                                                == Constants.STAGE_CASH) {
                                            preferences.edit().putString(Constants.PREFS_STAGE,
                                                    Constants.STAGE_CASH).apply()
                                            childFragmentManager.beginTransaction()
                                                    .replace(R.id.fragment_container,
                                                            PaymentMethodFragment.newInstance(),
                                                            "Payment")
                                                    .addToBackStack("Payment")
                                                    .commitAllowingStateLoss()
                                        } else if (response?.listStageCode
                                                == Constants.STAGE_PACK) {
                                            // STAGE_PACK stacks the chooser, then the payment
                                            // detail screen, then a delivery screen, each with its
                                            // own back stack entry so Back walks through them in
                                            // reverse. Example: PPL with Yodel gives Payment,
                                            // Paypal, Yodel, and Back from Yodel shows Paypal.
                                            preferences.edit().putString(Constants.PREFS_STAGE,
                                                    Constants.STAGE_PACK).apply()
                                            childFragmentManager.beginTransaction()
                                                    .replace(R.id.fragment_container,
                                                            PaymentMethodFragment.newInstance(),
                                                            "Payment")
                                                    .addToBackStack("Payment")
                                                    .commitAllowingStateLoss()
                                            // Only the codes "PPL" and "BCS" get a detail screen;
                                            // any other code, including null, leaves the chooser
                                            // directly under the delivery screen.
                                            if (response?.paymentMethod == "PPL") {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                PaypalFragment.newInstance(),
                                                                "Paypal")
                                                        .addToBackStack("Paypal")
                                                        .commitAllowingStateLoss()

                                            } else if (response?.paymentMethod == "BCS") {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                BankTransferFragment.newInstance(),
                                                                "BankTransfer")
                                                        .addToBackStack("BankTransfer")
                                                        .commitAllowingStateLoss()
                                            }
                                            // Any delivery service other than Yodel or Collect+,
                                            // null included, falls through to the Hermes screen.
                                            if (response?.deliveryService == Constants
                                                            .DELIVERY_SERVICE_YODEL) {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                YodelFragment.newInstance(),
                                                                "Yodel")
                                                        .addToBackStack("Yodel")
                                                        .commitAllowingStateLoss()
                                            } else if (response?.deliveryService == Constants
                                                            .DELIVERY_SERVICE_COLLECT_PLUS) {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                CollectFragment.newInstance(),
                                                                "Collect")
                                                        .addToBackStack("Collect")
                                                        .commitAllowingStateLoss()

                                            } else {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                HermesFragment.newInstance(),
                                                                "Hermes")
                                                        .addToBackStack("Hermes")
                                                        .commitAllowingStateLoss()
                                            }

                                        } else if (response?.listStageCode
                                                == Constants.STAGE_REVIEW) {
                                            // STAGE_REVIEW rebuilds the same chain as STAGE_PACK
                                            // and then adds the review screen on top.
                                            preferences.edit().putString(Constants.PREFS_STAGE,
                                                    Constants.STAGE_REVIEW).apply()
                                            childFragmentManager.beginTransaction()
                                                    .replace(R.id.fragment_container,
                                                            PaymentMethodFragment.newInstance(),
                                                            "Payment")
                                                    .addToBackStack("Payment")
                                                    .commitAllowingStateLoss()
                                            if (response?.paymentMethod == "PPL") {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                PaypalFragment.newInstance(),
                                                                "Paypal")
                                                        .addToBackStack("Paypal")
                                                        .commitAllowingStateLoss()

                                            } else if (response?.paymentMethod == "BCS") {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                BankTransferFragment.newInstance(),
                                                                "BankTransfer")
                                                        .addToBackStack("BankTransfer")
                                                        .commitAllowingStateLoss()
                                            }
                                            if (response?.deliveryService == Constants
                                                            .DELIVERY_SERVICE_YODEL) {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                YodelFragment.newInstance(),
                                                                "Yodel")
                                                        .addToBackStack("Yodel")
                                                        .commitAllowingStateLoss()
                                            } else if (response?.deliveryService == Constants
                                                            .DELIVERY_SERVICE_COLLECT_PLUS) {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                CollectFragment.newInstance(),
                                                                "Collect")
                                                        .addToBackStack("Collect")
                                                        .commitAllowingStateLoss()
                                            } else {
                                                childFragmentManager.beginTransaction()
                                                        .replace(R.id.fragment_container,
                                                                HermesFragment.newInstance(),
                                                                "Hermes")
                                                        .addToBackStack("Hermes")
                                                        .commitAllowingStateLoss()
                                            }
                                            // Added last, so it is the visible screen, and Back
                                            // from it returns to the delivery screen.
                                            childFragmentManager.beginTransaction()
                                                    .replace(R.id.fragment_container,
                                                            ReviewTradeFragment.newInstance(),
                                                            "Review")
                                                    .addToBackStack("Review")
                                                    .commitAllowingStateLoss()
                                        }
                                    }
                                } else {
                                    (activity as MainActivity).showAlertInternetConnection()
                                    // Falls back to the last good summary if one was ever loaded,
                                    // otherwise fills the basket with zero placeholders, so the
                                    // basket views are always shown after an error.
                                    if (binding.item != null) {
                                        binding.basket.item = binding.item
                                    } else {
                                        binding.basket.numberItems?.text = "0 Items"
                                        binding.basket.priceBasket?.text = "£0.00"
                                    }
                                    binding.basket.priceBasket?.visibility = View.VISIBLE
                                    binding.basket.numberItems?.visibility = View.VISIBLE

                                }
                            }
                        })
    }


    /**
     * Removes one row by its listItemId. On an OK status both the basket totals and the rows are
     * reloaded, since both change; a failure shows the connection alert.
     */
    private fun deleteItem(item: GetActiveListItemsResponse) {
        tradeViewModel.removeItemsFromActiveList(
                (activity as MainActivity).getBodyMapWithRef(),
                item.listItemId).observe(this,
                object : Observer<RemoveItemsFromActiveListResponse> {
                    override fun onChanged(response: RemoveItemsFromActiveListResponse?) {
                        if (response?.failure == null) {
                            if (response?.status == "OK") {
                                showBasket()
                                getAllItems()
                            }
                        } else {
                            (activity as MainActivity).showAlertInternetConnection()
                        }

                    }
                })
    }

    /**
     * Clears the whole active list in two steps: it fetches the current item ids, then sends them
     * all in a single remove call. The deleteAll dialog calls it when the user confirms.
     */
    internal fun deleteListItems() {
        tradeViewModel.getActiveListItemsIds(
                (activity as MainActivity).getBodyMapWithRef())
                .observe(this,
                        object : Observer<List<GetActiveListItemsResponse>> {
                            override fun onChanged(items: List<GetActiveListItemsResponse>?) {
                                if (items?.firstOrNull()?.failure != null) {
                                    (activity as MainActivity).showAlertInternetConnection()
                                } else {
                                    // The ids are joined with commas; for example ids 12, 15 and
                                    // 20 become "12,15,20".
                                    val listItemsIds = items?.map { item -> item.listItemId }
                                    var lstIds = ""
                                    // The loop puts the first id on its own and prefixes each
                                    // later id with a comma.
                                    for (i in 0..listItemsIds?.size!!.minus(1)) {
                                        if (i == 0) {
                                            lstIds = listItemsIds.get(i)!!
                                        } else {
                                            lstIds += ("," + listItemsIds.get(i))
                                        }
                                    }
                                    // this@TradeFragment is needed as owner because, inside the
                                    // anonymous Observer, plain this is the observer.
                                    tradeViewModel.removeItemsFromActiveList(
                                            (activity as MainActivity).getBodyMapWithRef(),
                                            lstIds).observe(this@TradeFragment,
                                            object : Observer<RemoveItemsFromActiveListResponse> {
                                                override fun onChanged(response: RemoveItemsFromActiveListResponse?) {
                                                    // After an OK status the rows and the basket are
                                                    // both reloaded, so the empty state shows.
                                                    if (response?.status == "OK") {
                                                        getAllItems()
                                                        showBasket()
                                                    } else if (response?.failure != null) {
                                                        (activity as MainActivity)
                                                                .showAlertInternetConnection()
                                                    }
                                                }
                                            })
                                }
                            }
                        })
    }

    /**
     * Puts the tapped item's detail screen over the list under the tag Detail, and Back returns to
     * the list.
     */
    fun navigateTo(item: GetActiveListItemsResponse) {
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ItemDetailFragment.newInstance(item),
                        "Detail")
                .addToBackStack("Detail")
                .commitAllowingStateLoss()
    }

    /**
     * Without a stored PREFS_REF, the user is sent to tab 2 of MainActivity. Otherwise the server
     * is asked to move the list to STAGE_CASH, and on an OK status the payment chooser opens.
     */
    fun goToPayment() {
        if (preferences.getString(Constants.PREFS_REF, "") == "") {
            (activity as MainActivity).selectTab(2)

        } else {

            isRequesting = true
            // The spinner shows only if the request is still pending after 1000 ms; the response
            // handler clears isRequesting and hides the spinner.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (isRequesting) {
                        binding.loading.loading.visibility = View.VISIBLE
                    }
                }

            }, 1000)
            tradeViewModel.makeChoosePaymentScreenCall(
                    (activity as MainActivity).getBodyMapWithRef(),
                    Constants.STAGE_CASH).observe(this, object : Observer<SetStageAndUpdateResponse> {
                override fun onChanged(response: SetStageAndUpdateResponse?) {
                    isRequesting = false
                    binding.loading.loading.visibility = View.GONE
                    if (response?.failure != null) {
                        (activity as MainActivity).showAlertInternetConnection()
                    } else {
                        val status = response?.setStage?.status
                        if (status == "OK") {
                            // The stage is stored right away so that a later showBasket finds the
                            // stored stage equal to the server's and keeps this Payment screen
                            // instead of rebuilding the stack.
                            tradeViewModel.updateSessionData(response)
                            preferences.edit().putString(Constants.PREFS_STAGE,
                                    Constants.STAGE_CASH).apply()
                            childFragmentManager.beginTransaction()
                                    .replace(R.id.fragment_container,
                                            PaymentMethodFragment.newInstance(), "Payment")
                                    .addToBackStack("Payment")
                                    .commitAllowingStateLoss()
                        } else {
                            // Shows the server's message when the stage change is refused, or an
                            // empty toast when there is none.
                            val displayMessage = response?.setStage?.displayMessage ?: ""
                            Toast.makeText(context, displayMessage,
                                    Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
    }


    /**
     * Asks for confirmation before clearing the list; only the positive button calls
     * deleteListItems, and both buttons close the dialog.
     */
    private val deleteAll = View.OnClickListener {
        val builder = AlertDialog.Builder(context!!)
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>" + getString(R.string.alert) + "</font>",
                    Html.FROM_HTML_MODE_LEGACY))
            builder.setMessage(Html.fromHtml("<font color='#737373'>" + getString(R.string.msg_delete_all_items) + "</font>",
                    Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>" + getString(R.string.alert) + "</font>"))
            builder.setMessage(Html.fromHtml("<font color='#737373'>" + getString(R.string.msg_delete_all_items) + "</font>"))
        }
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            deleteListItems()
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
        // AlertDialog.getButton returns the buttons only after show() has built the dialog, so the
        // colours are applied after show().
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(context!!, R.color.colorGreen));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(context!!, R.color.colorGreen));

    }


    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, since it reads no arguments.
         */
        @JvmStatic
        fun newInstance(): TradeFragment {
            val fragment = TradeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
