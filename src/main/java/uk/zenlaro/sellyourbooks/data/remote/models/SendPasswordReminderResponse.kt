/*
 * Carries a password reminder outcome; every field starts null, so the header and message may be
 * absent.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SendPasswordReminderResponse {
    var status: String? = null
    var displayMessage: String? = null
    var displayHeader: String? = null
    var failure: String? = null
}
