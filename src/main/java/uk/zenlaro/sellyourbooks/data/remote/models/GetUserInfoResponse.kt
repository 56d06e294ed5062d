package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Holds a user's name, email, company, address and account flags, or a failure message, and builds
 * display strings for the name and the address.
 */
class GetUserInfoResponse {
    var addressCounty: String? = null
    var addressPostcode: String? = null
    var addressTown: String? = null
    var bulkSeller: String? = null
    var companyName: String? = null
    var email: String? = null
    var failure: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var linkedUsers: String? = null
    var addressLine1: String? = ""
    var addressLine2: String? = ""
    var addressLine3: String? = ""
    var unsubscribe: String? = ""
    /**
     * Drops null and empty parts and joins the rest with a space, so a null lastname with
     * firstname "A" gives "A".
     */
    val formattedName: String
        get() = listOfNotNull(firstname, lastname)
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /**
     * Puts the company, address lines, town, county and postcode on separate lines in that order,
     * skipping null or empty parts; parts made only of spaces are still kept.
     */
    val formattedAddress: String
        get() = listOfNotNull(
            companyName,
            addressLine1,
            addressLine2,
            addressLine3,
            addressTown,
            addressCounty,
            addressPostcode
        )
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
