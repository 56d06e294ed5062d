/*
 * Shows a settings screen where two switches read and write boolean preference flags for crash
 * reporting and analytics, and a label shows the app version. Injection in onCreate supplies the
 * preferences that onCreateView later reads. Each switch is set from stored values before its
 * listener is attached, and each toggle then commits its new value straight away.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentSettingsBinding

class SettingsFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingsBinding
    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * Injection must happen here because onCreateView reads the injected preferences, and this
     * fails with an exception if the application has no component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity!!.applicationContext
            .let { it as TheDistanceApplication }
            .applicationComponent!!
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)

        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.settings)
        // Runs before the listeners are attached, so restoring the stored states does not write
        // them back.
        init()

        binding.swCrashtracker.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // commit writes synchronously, so the flag is stored before this callback returns.
                preferences
                    .edit()
                    .putBoolean(getString(R.string.pref_key_crashlytics_enabled), isChecked)
                    .commit()
            }
        })

        binding.swAnalytics.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                preferences
                    .edit()
                    .putBoolean(getString(R.string.pref_key_analytics_enabled), isChecked)
                    .commit()
            }

        })

        return binding.root
    }

    private fun init() {
        // A missing key reads as false, so both switches start off until the user turns them on.
        binding.swCrashtracker.isChecked = preferences.getBoolean(getString(R.string.pref_key_crashlytics_enabled), false)
        binding.swAnalytics.isChecked = preferences.getBoolean(getString(R.string.pref_key_analytics_enabled), false)
        binding.version.text = getVersionName()
    }

    private fun getVersionName() : String{
        // Flags value 0 asks for no extra package details, and the version name alone builds a
        // label such as "Version 1.2".
        val packageInfo = context?.packageManager?.getPackageInfo(context?.packageName!!, 0)

        return "Version ${packageInfo?.versionName}"
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SettingsFragment()
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
