/*
 * Carries a bank transfer payment outcome; status and message start empty, and failure starts
 * null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitPaymentDetailsBacsResponse {
    var status: String? = ""
    var failure: String? = null
    var displayMessage: String? = ""
}
