/*
 * Carries a box count outcome; status starts empty rather than null, and failure starts null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetBoxCountResponse {
    var status: String? = ""
    var failure: String? = null
}
