/*
 * Carries a payment method outcome; status starts empty rather than null, and failure starts null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SetPaymentMethodResponse {
    var status: String? = ""
    var failure: String? = null
}
