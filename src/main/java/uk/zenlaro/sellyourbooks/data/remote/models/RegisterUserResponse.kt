package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Holds the registration status, reference, display header and message, or a failure message.
 */
class RegisterUserResponse {
    var displayHeader: String? = null
    var displayMessage: String? = null
    var failure: String? = null
    var ref: String? = null
    var status: String? = null
}
