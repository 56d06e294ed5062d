package uk.zenlaro.sellyourbooks.data.remote.models

class GetRefResponse {
    var Status: String? = null
    var Ref: String? = null
    var DisplayHeader: String? = null
    var DisplayMessage: String? = null
    var Failure: String? = null
}
