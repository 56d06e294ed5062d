package uk.zenlaro.sellyourbooks.data.remote.models

class GetUserInfoResponse {
    var AddressCounty: String? = null
    var AddressPostcode: String? = null
    var AddressTown: String? = null
    var BulkSeller: String? = null
    var CompanyName: String? = null
    var Email: String? = null
    var Failure: String? = null
    var Firstname: String? = null
    var Lastname: String? = null
    var LinkedUsers: String? = null
    var AddressLine1: String? = ""
    var AddressLine2: String? = ""
    var AddressLine3: String? = ""
    var Unsubscribe: String? = ""
    /**
     * Drops null and empty parts but keeps whitespace-only ones. Firstname "Ann" with a null
     * Lastname gives "Ann".
     */
    val FormattedName: String
        get() = listOfNotNull(Firstname, Lastname)
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /**
     * One non-empty part per line, in the order listed, with the company first and the postcode
     * last.
     */
    val FormattedAddress: String
        get() = listOfNotNull(
            CompanyName,
            AddressLine1,
            AddressLine2,
            AddressLine3,
            AddressTown,
            AddressCounty,
            AddressPostcode
        )
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
