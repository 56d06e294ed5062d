package uk.zenlaro.sellyourbooks.data.remote.models

class SetUserPersonalDetailsResponse {
    /**
     * Status defaults to null here, unlike the empty default in similar responses.
     */
    var Status: String? = null
    var Failure: String? = null
}
