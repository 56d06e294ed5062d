package uk.zenlaro.sellyourbooks.base

import androidx.fragment.app.Fragment

import uk.zenlaro.sellyourbooks.R

/**
 * Screens are pushed into their parent's child fragment manager at R.id.fragment_container.
 * Back goes to the innermost screen stack first: the visible child's own children, then the
 * visible child; if that returns false the child is popped.
 * Without children, this screen pops itself from its parent's back stack, if it is on one.
 */
open class BaseFragment : Fragment(), OnBackPressListener {

    override fun onBackPressed(): Boolean {
        if (popChildStack()) {
            return true
        }
        val parentManager = parentFragment?.childFragmentManager
        if (parentManager != null && parentManager.backStackEntryCount > 0) {
            parentManager.popBackStack()
            return true
        }
        return false
    }

    private fun popChildStack(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        val child = childFragmentManager.findFragmentById(R.id.fragment_container)
        if ((child as? BaseFragment)?.popChildStack() != true && (child as? OnBackPressListener)?.onBackPressed() != true) {
            childFragmentManager.popBackStack()
        }
        return true
    }
}
