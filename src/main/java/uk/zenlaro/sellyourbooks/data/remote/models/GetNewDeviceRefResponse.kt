/*
 * Carries either a failure message or a newly issued device reference.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetNewDeviceRefResponse {
    var failure: String? = null
    var ref: String? = null
}
