/*
 * Parcelable model for one active-list item, with helpers that turn its media code into an icon
 * and a display label. writeToParcel and the Parcel constructor handle the same eight fields in
 * the same order. failure is not written, so it comes back null after a round trip. ImageCategory
 * loads drawables through the application's static context, so the Application must already exist.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import uk.zenlaro.sellyourbooks.R
import uk.zenlaro.sellyourbooks.TheDistanceApplication

class GetActiveListItemsResponse() : Parcelable {
    var failure: String? = null
    var listItemId: String? = ""
    var identifier: String? = ""
    var media: String? = ""
    var title: String? = ""
    var condition: String? = ""
    var questionData: String? = ""
    var image: String? = ""
    var offer: String? = ""

    /**
     * Fields are read in exactly the order writeToParcel writes them, and changing one side
     * without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        listItemId = parcel.readString()
        identifier = parcel.readString()
        media = parcel.readString()
        title = parcel.readString()
        condition = parcel.readString()
        questionData = parcel.readString()
        image = parcel.readString()
        offer = parcel.readString()
    }

    /**
     * An unrecognised media value, including null, falls back to the book icon, the same as
     * "BOOK".
     */
    fun ImageCategory(): Drawable? {
        when (media) {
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
        // Other codes such as "DVD" or "CD" are returned unchanged, and null stays null.
        when (media) {
            "BOOK" -> return "Book"
            "GAME" -> return "Game"
            else -> return media
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listItemId)
        parcel.writeString(identifier)
        parcel.writeString(media)
        parcel.writeString(title)
        parcel.writeString(condition)
        parcel.writeString(questionData)
        parcel.writeString(image)
        parcel.writeString(offer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework can find it as the static
     * CREATOR field.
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
