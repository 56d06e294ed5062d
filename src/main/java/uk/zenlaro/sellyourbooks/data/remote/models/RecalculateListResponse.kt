package uk.zenlaro.sellyourbooks.data.remote.models

class RecalculateListResponse {
    var Failure: String? = null
    /**
     * Status holds whatever text the server returns; it is not checked here.
     */
    var Status: String? = null
}
