package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitContactFormResponse {
    var Status: String? = ""
    var Failure: String? = null
    /**
     * The header and message default to empty, so unset values show blank text.
     */
    var DisplayHeader: String? = ""
    var DisplayMessage: String? = ""
}
