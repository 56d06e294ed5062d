package uk.zenlaro.sellyourbooks.data.remote.models

class SetStageResponse {
    /**
     * These four fields are non-null and default empty. Only Failure may be null.
     */
    var Status: String = ""
    var Transition: String = ""
    var DisplayMessage: String = ""
    var DisplayHeader: String = ""
    var Failure: String? = null
}
