/*
 * Hosts the app's main screen. On creation it injects dependencies, reads the restart extra to
 * choose a starting tab index, and places a CarouselFragment built with that index into the
 * container. Fragments call back into the activity to check login state, build request body maps,
 * switch tabs, continue a trade or show a custom toast. Two preference stores are kept apart: the
 * injected one holds the user reference and the installation store holds the device reference. The
 * nested pager adapter serves four pages and picks login or account for page 2 by the user
 * reference in the preferences it is given.
 */
package uk.zenlaro.sellyourbooks.modules.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.HashMap

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.databinding.ActivityMainBinding
import uk.zenlaro.sellyourbooks.modules.account.LoginFragment
import uk.zenlaro.sellyourbooks.modules.account.MyAccountFragment
import uk.zenlaro.sellyourbooks.modules.help.HelpFragment
import uk.zenlaro.sellyourbooks.modules.scan.ScanFragment
import uk.zenlaro.sellyourbooks.modules.trade.TradeFragment
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CanShowInternetAlert

class MainActivity : AppCompatActivity(), CanShowInternetAlert {


    /**
     * Filled by the application's injector in onCreate and read for the logged-in user's
     * reference, so it must not be used before inject runs.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    private lateinit var binding: ActivityMainBinding
    private var itemSelected = -1
    private lateinit var customPagerAdapter: GeneralPagerAdapter
    private lateinit var prefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var index: Int = 0

    var carouselFragment: CarouselFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set first, and injection must finish before any method here reads
        // preferences.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        (application.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)

        // The installation store, which holds the device reference used by both body-map builders.
        prefs = getSharedPreferences(Constants.PREFS_INSTALLATION, Context.MODE_PRIVATE)
        editor = prefs.edit()

        // Maps the extra to the starting tab. Logout or registration opens 2, continuing a trade
        // opens 1, and a sent message opens 3. Any other value, or no extra at all, opens 0.
        val restart = intent.getStringExtra(Constants.RESTART_ACTIVITY)
        if (restart != null && restart == Constants.PREFS_LOGOUT  ||
            restart != null && restart == Constants.USER_REGISTERED) {
            index = 2
        }else if (restart != null && restart == Constants.CONTINUE_TRADE) {
            index = 1
        }else if (restart != null && restart == Constants.MSG_SENT) {
            index = 3
        }else{
            index = 0
        }

        initScreen()

        // Asks only when the camera is not already granted, and a refusal leads to the rationale
        // dialog.
        if (!RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
            getPermission()
        }
    }

    private fun initScreen() {
        // Kept in a field because selectTab, continueTrade and onBackPressed all forward to this
        // fragment.
        carouselFragment = CarouselFragment.newInstance(index)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, carouselFragment!!).commit()
    }

    /**
     * A user counts as logged in only when the stored reference is non-empty. A missing key
     * returns the empty default and counts as logged out.
     */
    fun isUserLoggedIn(): Boolean {
        return preferences.getString(Constants.PREFS_REF, "") != ""
    }

    /**
     * Holds the same base entries as getBodyMap plus a ref entry. That entry is the user reference
     * when one is stored and otherwise the device reference, so a guest whose device reference is
     * abc sends ref abc.
     */
    fun getBodyMapWithRef(): HashMap<String, String> {
        val map = HashMap<String, String>().apply {
            put(Constants.KEY_API_KEY, Constants.API_KEY)
            put(Constants.KEY_VERSION, Constants.VERSION)
            put(Constants.KEY_DEVICE_REF, prefs.getString(Constants.PREFS_DEVICE_REF, "")!!)
            if (preferences.getString(Constants.PREFS_REF, "") == "") {
                put(Constants.KEY_REF, prefs.getString(Constants.PREFS_DEVICE_REF, "")!!)
            }else{
                put(Constants.KEY_REF, preferences.getString(Constants.PREFS_REF, "")!!)
            }
        }
        return map
    }

    /**
     * The base request body, with no ref entry. The device reference becomes an empty string when
     * it is unset.
     */
    fun getBodyMap(): HashMap<String, String> {
        val map = HashMap<String, String>().apply {
            put(Constants.KEY_API_KEY, Constants.API_KEY)
            put(Constants.KEY_VERSION, Constants.VERSION)
            put(Constants.KEY_DEVICE_REF, prefs.getString(Constants.PREFS_DEVICE_REF, "")!!)
        }
        return map
    }

    /**
     * Position 2 reads the user reference again each time a page is built. Because getItemPosition
     * forces pages to be rebuilt, this page switches between login and account to match the
     * current state.
     */
    class GeneralPagerAdapter(fm: FragmentManager, preferences: SharedPreferences) : FragmentPagerAdapter(fm) {

        var prefs : SharedPreferences = preferences

        companion object {
            private const val NUM_ITEMS = 4
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ScanFragment.newInstance()
                1 -> TradeFragment.newInstance()
                2 -> {
                    if (prefs.getString(Constants.PREFS_REF, "") == "") {
                        LoginFragment.newInstance()
                    }else{
                        MyAccountFragment.newInstance()
                    }
                }
                // Positions outside 0–3 also return help, though getCount limits the pager to four
                // pages.
                3 -> HelpFragment.newInstance()
                else -> HelpFragment.newInstance()
            }
        }

        override fun getCount(): Int {
            return NUM_ITEMS
        }

        // Forces pages to be recreated, e.g. when the login state changes
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    fun selectTab(index: Int) {
        carouselFragment?.selectTab(index)
    }

    fun continueTrade(index: Int) {
        carouselFragment?.continueTrade(index)
    }

    /**
     * Inflates the layout with this activity's inflater but builds the toast with the given
     * context. The toast shows for the long duration, placed 150 pixels above the bottom.
     */
    fun showCustomAlert(title: String, message: String, context: Context) {
        val layout = layoutInflater.inflate(R.layout.custom_toast_error, null)

        val textTitle = layout.findViewById<TextView>(R.id.title)
        val textDescription = layout.findViewById<TextView>(R.id.description)
        textTitle.text = title
        textDescription.text = message
        val toast = Toast(context)

        toast.apply {
            view = layout
            setGravity(Gravity.BOTTOM, 0, 150)
            duration = Toast.LENGTH_LONG
            show()
        }
    }

    /**
     * CheckResult is suppressed because the subscription is not kept. Its result only triggers the
     * rationale when permission is denied.
     */
    @SuppressLint("CheckResult")
    private fun getPermission() {
       RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe { isGranted ->
                if (!isGranted) {
                    showPermissionRationale()
                }
            }
    }

    private fun showPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.permission))
            .setMessage(getString(R.string.msg_permission))
            .setPositiveButton("OK") { dialogInterface, _ ->
                dialogInterface.dismiss()
                // OK closes the dialog and opens this app's page in system settings, so the user
                // can grant the camera there.
                startActivity(Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                })
            }.show()
    }

    /**
     * The carousel handles back first, and default back handling runs only when it returns false.
     * This needs onCreate to have set carouselFragment.
     */
    override fun onBackPressed() {
        if (!carouselFragment!!.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
