package uk.zenlaro.sellyourbooks.data.remote.models

class GetUserInfoForTradeResponse {
    var AddressCounty: String? = null
    var AddressPostcode: String? = null
    var AddressTown: String? = null
    var BulkSeller: String? = null
    var CompanyName: String? = null
    var Email: String? = null
    var Failure: String? = null
    var Firstname: String? = null
    var Lastname: String? = null
    /**
     * LinkedUsers and BulkSeller are kept as raw strings, not parsed.
     */
    var LinkedUsers: String? = null
    var AddressLine1: String? = ""
    var AddressLine2: String? = ""
    var AddressLine3: String? = ""
    var Unsubscribe: String? = ""
}
