package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Ref, Status and the display texts all start as null.
 */
class RegisterUserResponse {
    var DisplayHeader: String? = null
    var DisplayMessage: String? = null
    var Failure: String? = null
    var Ref: String? = null
    var Status: String? = null
}
