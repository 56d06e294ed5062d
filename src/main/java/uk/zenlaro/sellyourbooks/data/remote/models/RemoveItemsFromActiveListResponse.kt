package uk.zenlaro.sellyourbooks.data.remote.models

class RemoveItemsFromActiveListResponse {
    var Failure: String? = null
    /**
     * STATUS and Status are separate properties; setting one never changes the other.
     */
    var STATUS: String? = null
    var Status: String? = null
    var ListNowEmpty: Boolean? = false
}
