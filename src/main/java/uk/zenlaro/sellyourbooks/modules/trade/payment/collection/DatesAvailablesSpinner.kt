/*
 * ArrayAdapter over AvailableCollectionDates that shows each date's displayDate, both in the
 * closed spinner and in its drop-down list. A null dates array becomes an empty list, while a null
 * context throws at construction.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import uk.zenlaro.sellyourbooks.data.remote.models.AvailableCollectionDates

/**
 * Spinner adapter for the collection dates; each row shows the date's displayDate.
 */
class DatesAvailablesSpinner(context: Context?, resource: Int, dates: Array<AvailableCollectionDates>?) :
        ArrayAdapter<AvailableCollectionDates>(context!!, resource, dates ?: arrayOf()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires resource to be a layout whose root is a TextView. A null item or
        // displayDate leaves the row's text empty.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.displayDate
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getItem(position)?.displayDate
        return view
    }
}
