/*
 * A section's sequence, id and name as strings, with a nullable list of SupportItem entries.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetFaqDataResponse {
    var failure: String? = null
    var sectionSequence: String? = ""
    var sectionId: String? = ""
    var section: String? = ""
    var supportItems: ArrayList<SupportItem>? = null
}
