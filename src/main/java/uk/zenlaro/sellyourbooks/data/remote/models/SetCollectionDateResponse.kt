package uk.zenlaro.sellyourbooks.data.remote.models

class SetCollectionDateResponse {
    var Status: String? = ""
    /**
     * Failure stays null unless set, so null means no failure given.
     */
    var Failure: String? = null
}
