package uk.zenlaro.sellyourbooks.data.remote.models

class GetFaqDataResponse {
    var Failure: String? = null
    /**
     * SectionSequence is a string, so sorting it orders text: "10" before "2".
     */
    var SectionSequence: String? = ""
    var SectionId: String? = ""
    var Section: String? = ""
    var SupportItems: java.util.ArrayList<SupportItem>? = null
}
