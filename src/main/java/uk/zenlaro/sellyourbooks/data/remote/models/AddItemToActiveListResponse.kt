package uk.zenlaro.sellyourbooks.data.remote.models

class AddItemToActiveListResponse {
    var Failure: String? = null
    var Identifier: String? = null
    var Status: String? = null
    var Title: String? = null
    var ValuationDisplayMessage: String? = null
    var ValuationResult: String? = null
    /**
     * Unlike the other fields, Offer defaults to an empty string rather than null.
     */
    var Offer: String? = ""
}
