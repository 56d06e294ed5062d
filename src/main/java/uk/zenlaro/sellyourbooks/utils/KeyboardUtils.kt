package uk.zenlaro.sellyourbooks.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the activity's focused view, or its window when nothing has focus.
 */
fun Activity.dismissKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

@JvmName("dismissKeyboardOf")
fun dismissKeyboard(activity: Activity) {
    activity.dismissKeyboard()
}
