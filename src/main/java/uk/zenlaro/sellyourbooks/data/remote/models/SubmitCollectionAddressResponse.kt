/*
 * Carries a collection address outcome; status starts empty rather than null, and failure starts
 * null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitCollectionAddressResponse {
    var status: String? = ""
    var failure: String? = null
}
