package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Every field may be null, so readers must check before use.
 */
class UpdateUserEmailResponse {
    var Status: String? = null
    var NewRef: String? = null
    var DisplayHeader: String? = null
    var DisplayMessage: String? = null
    var Failure: String? = null
}
