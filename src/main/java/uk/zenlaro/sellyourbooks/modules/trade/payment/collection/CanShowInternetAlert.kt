/*
 * Shows a modal alert about lost internet connection, with an HTML-coloured title and message and
 * one green OK button that dismisses it. Any implementer gets this default method, but it does
 * nothing unless the implementer is itself a Context.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import uk.zenlaro.sellyourbooks.R

interface CanShowInternetAlert {

    fun showAlertInternetConnection() {

        // A non-Context implementer returns silently, since the builder and string lookups need a
        // Context.
        if (this !is Context) return

        val context = this
        val builder = AlertDialog.Builder(context)
        // API 24 and up uses the flag-based fromHtml; older releases use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>" + context.getString(R.string.error_title_internet_connection) + "</font>", Html.FROM_HTML_MODE_LEGACY))
            builder.setMessage(Html.fromHtml("<font color='#737373'>" + context.getString(R.string.error_msg_internet_connection) + "</font>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            builder.setTitle(Html.fromHtml("<font color='#de000000'>" + context.getString(R.string.error_title_internet_connection) + "</font>"))
            builder.setMessage(Html.fromHtml("<font color='#737373'>" + context.getString(R.string.error_msg_internet_connection) + "</font>"))
        }
        builder.setPositiveButton(context.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
        // The button is fetched only after show() because the dialog creates its buttons at that
        // point.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(context, R.color.colorGreen))

    }

}
