package uk.zenlaro.sellyourbooks.data.remote.models

class SetPostLabelsResponse {
    var Status: String? = ""
    /**
     * Status is nullable despite its empty default, so guard before comparing.
     */
    var Failure: String? = null
}
