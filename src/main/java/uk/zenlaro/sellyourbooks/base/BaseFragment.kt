package uk.zenlaro.sellyourbooks.base

import androidx.fragment.app.Fragment

import uk.zenlaro.sellyourbooks.R

/**
 * Screens are pushed into their parent's child fragment manager at R.id.fragment_container.
 * Back first goes to the visible child screen; if that returns false the child is popped.
 * Without children, this screen pops itself from its parent's back stack, if it is on one.
 */
open class BaseFragment : Fragment(), OnBackPressListener {

    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            val child = childFragmentManager.findFragmentById(R.id.fragment_container) as? OnBackPressListener
            if (child?.onBackPressed() != true) {
                childFragmentManager.popBackStack()
            }
            return true
        }
        val parentManager = parentFragment?.childFragmentManager
        if (parentManager != null && parentManager.backStackEntryCount > 0) {
            parentManager.popBackStack()
            return true
        }
        return false
    }
}
