/*
 * Describes one past trade by its list reference, items, completion date, offer and stage, and can
 * be passed between Android components as a Parcelable. The failure field is not written to the
 * parcel, so a copy rebuilt from a parcel has failure set to null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import uk.zenlaro.sellyourbooks.utils.TextUtils

class PreviousTradeList : Parcelable {
    var failure: String? = null
    var listRef: String? = ""
    var items: String? = ""
    var dateCompleted: String? = ""
    var offer: String? = ""
    var stage: String? = ""

    constructor()

    /**
     * Reads the fields in the exact order writeToParcel writes them; if the two orders differ,
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        listRef = parcel.readString()
        items = parcel.readString()
        dateCompleted = parcel.readString()
        offer = parcel.readString()
        stage = parcel.readString()
    }

    /**
     * Parses dateCompleted with the day-month-year-hour-minute format, then joins the formatted
     * day to the month and year.
     */
    fun getDateFormatted(): String {
        val date = TextUtils.stringToDate(dateCompleted,TextUtils.FORMAT_DD_MM_YY_HH_MM)
        return "${TextUtils.dayFormatted(date)} ${TextUtils.dateToString(date,TextUtils.FORMAT_MMMM_YYYY)}"
    }

    /**
     * Builds the same text as getDateFormatted, with the time appended after a space.
     */
    fun getDateTimeFormatted(): String {
        val date = TextUtils.stringToDate(dateCompleted,TextUtils.FORMAT_DD_MM_YY_HH_MM)
        return "${TextUtils.dayFormatted(date)} ${TextUtils.dateToString(date,TextUtils.FORMAT_MMMM_YYYY)} ${TextUtils.timeFormatted(date)}"
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listRef)
        dest.writeString(items)
        dest.writeString(dateCompleted)
        dest.writeString(offer)
        dest.writeString(stage)
    }
    companion object CREATOR : Parcelable.Creator<PreviousTradeList> {
        override fun createFromParcel(parcel: Parcel): PreviousTradeList {
            return PreviousTradeList(parcel)
        }

        override fun newArray(size: Int): Array<PreviousTradeList?> {
            return arrayOfNulls(size)
        }
    }
}
