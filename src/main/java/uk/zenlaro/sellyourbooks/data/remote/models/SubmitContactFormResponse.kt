/*
 * Carries a contact form outcome; status, header and message start empty, and failure starts null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitContactFormResponse {
    var status: String? = ""
    var failure: String? = null
    var displayHeader: String? = ""
    var displayMessage: String? = ""
}
