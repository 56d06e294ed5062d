/*
 * Carries a collection date outcome; status starts empty rather than null, and failure starts
 * null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetCollectionDateResponse {
    var status: String? = ""
    var failure: String? = null
}
