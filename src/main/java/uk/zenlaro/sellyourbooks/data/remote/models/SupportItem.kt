/*
 * Carries one support entry (id, title, content) that can be passed between Android components as
 * a Parcelable. The parcel constructor reads strings in the same order that writeToParcel writes
 * them. CREATOR rebuilds instances from a parcel and builds arrays of them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

import android.os.Parcel
import android.os.Parcelable

class SupportItem() : Parcelable {
    var supportId: String? = ""
    var supportTitle: String? = ""
    var supportContent: String? = ""
    /**
     * failure is neither written to nor read from the parcel, so after a round trip it is null.
     */
    var failure: String? = null

    /**
     * The reads must follow the same order as the writes in writeToParcel, or the values end up in
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        supportId = parcel.readString()
        supportTitle = parcel.readString()
        supportContent = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supportId)
        parcel.writeString(supportTitle)
        parcel.writeString(supportContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportItem> {
        override fun createFromParcel(parcel: Parcel): SupportItem {
            return SupportItem(parcel)
        }

        override fun newArray(size: Int): Array<SupportItem?> {
            return arrayOfNulls(size)
        }
    }

}
