package uk.zenlaro.sellyourbooks.data.remote.models

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication

/**
 * Failure is not written to the parcel, so it is null after unparcelling.
 */
class GetActiveListItemsResponse() : Parcelable {
    var Failure: String? = null
    var ListItemId: String? = ""
    var Identifier: String? = ""
    var Media: String? = ""
    var Title: String? = ""
    var Condition: String? = ""
    var QuestionData: String? = ""
    var Image: String? = ""
    var Offer: String? = ""

    /**
     * Read order must match writeToParcel field for field. Reordering either side puts values in
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        ListItemId = parcel.readString()
        Identifier = parcel.readString()
        Media = parcel.readString()
        Title = parcel.readString()
        Condition = parcel.readString()
        QuestionData = parcel.readString()
        Image = parcel.readString()
        Offer = parcel.readString()
    }

    /**
     * Null or unrecognised Media falls back to the book icon. This needs the application instance
     * to exist.
     */
    fun ImageCategory(): Drawable? {
        when (Media) {
            "BOOK" -> return ContextCompat.getDrawable(
                    TheDistanceApplication.applicationContext(),
                    R.drawable.book_icon
            )
            "DVD" -> return ContextCompat.getDrawable(
                    TheDistanceApplication.applicationContext(),
                    R.drawable.dvd_icon
            )
            "CD" -> return ContextCompat.getDrawable(
                    TheDistanceApplication.applicationContext(),
                    R.drawable.cd_icon
            )
            "GAME" -> return ContextCompat.getDrawable(
                    TheDistanceApplication.applicationContext(),
                    R.drawable.games_icon
            )
            else -> return ContextCompat.getDrawable(
                    TheDistanceApplication.applicationContext(),
                    R.drawable.book_icon
            )
        }
    }

    // The API returns "BOOK" and "GAME" as media codes; these are turned into display text.
    fun getProcessedMedia(): String? {
        // Other values, such as "DVD", "CD" or null, are returned unchanged.
        when (Media) {
            "BOOK" -> return "Book"
            "GAME" -> return "Game"
            else -> return Media
        }
    }

    /**
     * Keep this in the same order as the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ListItemId)
        parcel.writeString(Identifier)
        parcel.writeString(Media)
        parcel.writeString(Title)
        parcel.writeString(Condition)
        parcel.writeString(QuestionData)
        parcel.writeString(Image)
        parcel.writeString(Offer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android looks up a static CREATOR field to rebuild parcelled
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<GetActiveListItemsResponse> {
        override fun createFromParcel(parcel: Parcel): GetActiveListItemsResponse {
            return GetActiveListItemsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetActiveListItemsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
