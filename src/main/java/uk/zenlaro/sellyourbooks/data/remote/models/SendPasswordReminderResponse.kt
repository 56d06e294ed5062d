package uk.zenlaro.sellyourbooks.data.remote.models

class SendPasswordReminderResponse {
    /**
     * Status starts null, not empty, so comparisons must allow null.
     */
    var Status: String? = null
    var DisplayMessage: String? = null
    var DisplayHeader: String? = null
    var Failure: String? = null
}
