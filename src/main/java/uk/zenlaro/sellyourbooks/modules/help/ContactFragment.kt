/*
 * Runs a contact form screen: the user fills in a name, email, optional trade, subject and query,
 * then submits it through HelpViewModel. onCreate injects the factory and preferences and builds
 * both view models, so it must run before onCreateView. onCreateView inflates the binding, fills
 * both spinners, pre-fills the email and wires focus listeners that switch each field's label
 * between a light and a bold font. On send, sendMessage gathers the fields plus a device and
 * version string, and the observed result opens a thank-you screen, shows a connection alert or
 * shows a toast.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import uk.zenlaro.sellyourbooks.Constants
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentContactBinding
import uk.zenlaro.sellyourbooks.modules.account.AccountViewModel
import uk.zenlaro.sellyourbooks.modules.account.ThankYouActivity
import uk.zenlaro.sellyourbooks.modules.main.MainActivity

/**
 * The host must be a MainActivity, because setTradeSpinner, sendMessage and getUserDetails all
 * cast activity to it to build the request map and to show the connection alert.
 */
class ContactFragment : BaseFragment() {

    private lateinit var binding: FragmentContactBinding
    private lateinit var helpViewModel: HelpViewModel
    private lateinit var accountViewModel: AccountViewModel

    /**
     * Set by the inject call in onCreate; reading it any earlier throws because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Loaded in onCreateView before any focus listener is attached, so the changeFont methods
     * always find them set.
     */
    lateinit var fontLight: Typeface
    lateinit var fontBold: Typeface



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity!!.applicationContext as TheDistanceApplication).applicationComponent!!.inject(this)
        helpViewModel = ViewModelProviders.of(this, viewModelFactory)[HelpViewModel::class.java]
        // Both view models are scoped to this fragment, so they survive configuration changes only
        // as long as this fragment does.
        accountViewModel = ViewModelProviders.of(this, viewModelFactory)[AccountViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Every helper below reaches its views through this binding, so it is assigned before
        // setTradeSpinner and setSubjectSpinner run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.contact)
        setTradeSpinner()
        setSubjectSpinner()

        // The empty-string default stands for "no saved email": the field then stays editable,
        // while a saved address is shown and locked against editing.
        if (preferences.getString(Constants.PREFS_EMAIL, "") != "") {
            binding.email.setText(preferences.getString(Constants.PREFS_EMAIL, ""))
            binding.email.isEnabled = false
        }

        fontLight = ResourcesCompat.getFont(context!!, R.font.vag_rounded_light)!!
        fontBold = ResourcesCompat.getFont(context!!, R.font.vag_rounded_bold)!!

        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            changeFontEmail(hasFocus)
        }
        binding.trade.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            changeFontTrade(hasFocus)
        }
        binding.subject.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            changeFontSubject(hasFocus)
        }
        binding.query.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            changeFontQuery(hasFocus)
        }
        binding.firstname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            changeFontName(hasFocus)
        }

        binding.sendMessage.setOnClickListener {
            sendMessage()
        }


        // User details are only requested when the fragment is visible at the time its view is
        // created.
        if (userVisibleHint) {
            getUserDetails()
        }


        return binding.root
    }

    /**
     * Each changeFont method follows the same rule: bold while its field has focus, light once
     * focus leaves.
     */
    private fun changeFontEmail(hasFocus: Boolean) {
        if (hasFocus) {
            binding.emailLayout.typeface = fontBold
        } else binding.emailLayout.typeface = fontLight
    }

    private fun changeFontTrade(hasFocus: Boolean) {
        if (hasFocus) {
            binding.tradeLabel.typeface = fontBold
        } else binding.tradeLabel.typeface = fontLight
    }

    private fun changeFontSubject(hasFocus: Boolean) {
        if (hasFocus) {
            binding.subjectLabel.typeface = fontBold
        } else binding.subjectLabel.typeface = fontLight
    }

    private fun changeFontQuery(hasFocus: Boolean) {
        if (hasFocus) {
            binding.queryLayout.typeface = fontBold
        } else binding.queryLayout.typeface = fontLight
    }

    private fun changeFontName(hasFocus: Boolean) {
        if (hasFocus) {
            binding.firstnameLayout.typeface = fontBold
        } else binding.firstnameLayout.typeface = fontLight
    }

    private fun setSubjectSpinner() {
        val subject = resources.getStringArray(R.array.subject)
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context!!, R.layout.spinner_item, subject) {
            // The first entry is a hint and cannot be selected
            override fun isEnabled(position: Int): Boolean {
                // Position 0 is the hint, so it cannot be picked and a real subject must be
                // chosen.
                return position != 0

            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v: View = super.getDropDownView(position, convertView, parent)
                val tv = v as? TextView
                // Only the hint row is greyed; the other rows get back the spinner_item colour, since
                // a recycled row may have been the hint.
                if (tv != null && position == 0) {
                    tv.setTextColor(tv.resources.getColor(R.color.abc_hint_foreground_material_light))
                } else if (tv != null) {
                    tv.setTextColor(tv.resources.getColor(R.color.textDark))
                }
                return v
            }
        }
        binding.subject.adapter = adapter
    }

    private fun setTradeSpinner() {

        val map: HashMap<String, String> = (activity as MainActivity).getBodyMapWithRef()
        helpViewModel.getPreviousTradeList(map).observe(this, Observer { trades ->
            if (trades != null && trades.isEmpty()) {
                binding.trade.visibility = View.GONE
                binding.tradeSeparator.visibility = View.GONE
                binding.tradeLabel.visibility = View.GONE
            } else {
                binding.trade.visibility = View.VISIBLE
                binding.tradeSeparator.visibility = View.VISIBLE
                binding.tradeLabel.visibility = View.VISIBLE

                // The spinner lists each previous trade's listRef, in the order the list returns
                // them.
                val tradeRefList = trades?.map { it.listRef }?.toMutableList()
                trades?.forEach {
                    Log.i("reference: ", it.listRef!!)
                }

                // The adapter is rebuilt on every emission, so a new trade list replaces the old
                // entries.
                val adapter = ArrayAdapter(context!!, R.layout.spinner_item, tradeRefList!!)
                binding.trade.adapter = adapter
            }
        })
    }

    private fun getAdditionalInfo(): String {
        val pInfo: PackageInfo? = this.context?.packageManager
                ?.getPackageInfo(this.context?.packageName!!, 0)
        // Produces a string such as "Pixel 4 - 2.3.1"; if no package info is returned, Kotlin
        // string concatenation appends the text "null" instead of a version.
        return Build.MODEL + " - " + pInfo?.versionName
    }

    private fun sendMessage() {
        var subject: String = binding.subject.selectedItem.toString()
        // A selection still on the hint row (position 0) is sent as an empty subject rather than
        // as the hint text.
        if (binding.subject.selectedItemPosition == 0) {
            subject = ""
        }
        val map: HashMap<String, String> = (activity as MainActivity).getBodyMapWithRef()
        val name: String = binding.firstname.text.toString()
        val email: String = binding.email.text.toString()
        var trade = ""
        // When the trade spinner is hidden or has no entries, selectedItem is null and the trade
        // is sent as an empty string.
        if (binding.trade.selectedItem != null) {
            trade = binding.trade.selectedItem.toString()
        }
        val query = binding.query.text.toString()
        val additionalInfo = getAdditionalInfo()
        // Results are checked in order: a failure shows the connection alert, status "OK" opens
        // ThankYouActivity with the message-sent flag, and anything else shows the server's
        // displayMessage as a toast.
        helpViewModel.submitContactForm(map, name, email, subject, trade, query, additionalInfo).observe(this, Observer {
            when {
                it?.failure != null -> {
                    (activity as MainActivity).showAlertInternetConnection()
                }
                it?.status == "OK" -> {
                    // Successfully submitted a contact form
                    val intent = Intent(context, ThankYouActivity::class.java)
                    intent.putExtra(Constants.THANKS, Constants.THANKS_MESSAGE_SENT)
                    startActivity(intent)
                }
                else -> {
                    Toast.makeText(context, it?.displayMessage, Toast.LENGTH_SHORT).show()
                }
            }

        })

    }

    private fun getUserDetails() {
        val map: HashMap<String, String> = (activity as MainActivity).getBodyMapWithRef()
        accountViewModel.getUserInfo(map).observe(this, Observer {
            // The layout reads its bound item from this value, so each new user-info emission
            // refreshes the form fields tied to it.
            binding.item = it
        })
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun newInstance(): ContactFragment {
            // The arguments bundle is empty; newInstance gives callers a single way to create the
            // fragment.
            return ContactFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
