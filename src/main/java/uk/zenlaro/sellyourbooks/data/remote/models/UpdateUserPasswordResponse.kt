package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Every field may be null, so readers must check before use.
 */
class UpdateUserPasswordResponse {
    var Status: String? = null
    var DisplayHeader: String? = null
    var DisplayMessage: String? = null
    var Failure: String? = null
}
