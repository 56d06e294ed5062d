package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Reports the removal status in two differently cased fields, and whether the list is now empty
 * (false by default).
 */
class RemoveItemsFromActiveListResponse {
    var failure: String? = null
    var STATUS: String? = null
    var status: String? = null
    var listNowEmpty: Boolean? = false
}
