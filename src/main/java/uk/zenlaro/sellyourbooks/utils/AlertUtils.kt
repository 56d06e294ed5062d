/*
 * Builds and shows a dialog with a single OK button that dismisses it. The title and message are
 * wrapped in HTML font tags to set their colours, and the button colour is set after the dialog is
 * shown.
 */
package uk.zenlaro.sellyourbooks.utils

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import uk.zenlaro.sellyourbooks.R

/**
 * Shows an alert with the given title and message and a single OK button, styled like the
 * internet-connection alert.
 */
fun showAlert(activity: Activity, title: String, message: String) {
    val builder = AlertDialog.Builder(activity)
    // Html.fromHtml with a flags argument exists only from API 24 (N), so older versions use the
    // single-argument form. The title and message go into the markup as they are, so any tags
    // inside them are interpreted too.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        builder.setTitle(Html.fromHtml("<font color='#de000000'>$title</font>", Html.FROM_HTML_MODE_LEGACY))
        builder.setMessage(Html.fromHtml("<font color='#737373'>$message</font>", Html.FROM_HTML_MODE_LEGACY))
    } else {
        builder.setTitle(Html.fromHtml("<font color='#de000000'>$title</font>"))
        builder.setMessage(Html.fromHtml("<font color='#737373'>$message</font>"))
    }
    builder.setPositiveButton(activity.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
    }
    val alertDialog = builder.create()
    alertDialog.show()
    // getButton returns the button only once show has built the dialog's views, so the colour has
    // to be set at this point.
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(activity, R.color.colorGreen))
}
