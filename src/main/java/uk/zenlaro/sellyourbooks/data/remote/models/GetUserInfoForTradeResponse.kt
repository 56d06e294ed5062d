package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Holds a user's name, email, company, address and account flags, or a failure message; address
 * lines and unsubscribe default to empty, the rest to null.
 */
class GetUserInfoForTradeResponse {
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
}
