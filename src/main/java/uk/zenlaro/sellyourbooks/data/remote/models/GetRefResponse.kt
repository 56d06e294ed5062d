package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Holds a status, a reference, a display header and message, or a failure message.
 */
class GetRefResponse {
    var status: String? = null
    var ref: String? = null
    var displayHeader: String? = null
    var displayMessage: String? = null
    var failure: String? = null
}
