/*
 * Help menu screen that only wires click handlers onto rows of its inflated layout. Two rows start
 * separate activities: the drop-off finder, and onboarding flagged as opened from help. The other
 * four replace fragment_container in the child fragment manager with the contact, FAQ, terms or
 * settings screen. Each uses one string as both fragment tag and back-stack name, so a back press
 * pops to this menu. The binding is the only state held.
 */
package uk.zenlaro.sellyourbooks.modules.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.base.BaseFragment
import uk.zenlaro.sellyourbooks.databinding.FragmentHelpBinding
import uk.zenlaro.sellyourbooks.modules.onboarding.OnboardingActivity
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.DropOffActivity

class HelpFragment : BaseFragment() {
    private lateinit var binding: FragmentHelpBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Listeners are attached straight after inflation, before the view is returned, so every
        // row is live once shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        binding.dropOffPoint.setOnClickListener {
            findDropOffPoint()
        }
        binding.howWorks.setOnClickListener { goToHowWorks() }
        binding.contact.setOnClickListener {
            goToContact()
        }
        binding.faqs.setOnClickListener {
            goToFaqs()
        }
        binding.termsConditions.setOnClickListener {
            goToTermsAndConditions()
        }
        binding.settings.setOnClickListener {
            goToSettings()
        }
        // The safe calls skip the title when the layout has no toolbar.
        binding.toolbarLayout?.titleToolbar?.text = getString(R.string.help)
        return binding.root
    }

    private fun findDropOffPoint() {
        startActivity(Intent(context, DropOffActivity::class.java))
    }

    private fun goToHowWorks() {
        val i = Intent(context, OnboardingActivity::class.java).apply {
            // The receiving activity can read this boolean extra to tell a help visit apart from
            // first-run onboarding.
            putExtra("fromHelp", true)
        }
        startActivity(i)
    }

    private fun goToContact() {
        // Replacing rather than adding means only one help sub-screen sits in the container at a
        // time.
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            ContactFragment.newInstance(),
            "Contact"
        ).addToBackStack("Contact").commitAllowingStateLoss()
    }

    private fun goToFaqs() {
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            FaqFragment.newInstance(),
            "Faqs"
        ).addToBackStack("Faqs").commitAllowingStateLoss()
    }

    private fun goToTermsAndConditions() {
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            TermsAndConditionsFragment.newInstance(),
            "Terms"
        ).addToBackStack("Terms").commitAllowingStateLoss()
    }

    private fun goToSettings() {
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            SettingsFragment.newInstance(),
            "Settings"
        ).addToBackStack("Settings").commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HelpFragment {
            // Unlike FaqFragment.newInstance, no arguments Bundle is set here, so arguments stays
            // null.
            return HelpFragment()
        }
    }
}
