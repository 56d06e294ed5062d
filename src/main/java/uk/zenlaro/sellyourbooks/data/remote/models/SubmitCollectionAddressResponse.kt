package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitCollectionAddressResponse {
    /**
     * Status starts empty but may be set to null, so null-check it.
     */
    var Status: String? = ""
    var Failure: String? = null
}
