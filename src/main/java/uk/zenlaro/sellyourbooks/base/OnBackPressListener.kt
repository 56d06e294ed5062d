package uk.zenlaro.sellyourbooks.base

/**
 * Implemented by screens that handle the back press. Returning false leaves it to the caller.
 */
interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
