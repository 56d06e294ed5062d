/*
 * Carries a post labels outcome; status starts empty rather than null, and failure starts null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetPostLabelsResponse {
    var status: String? = ""
    var failure: String? = null
}
