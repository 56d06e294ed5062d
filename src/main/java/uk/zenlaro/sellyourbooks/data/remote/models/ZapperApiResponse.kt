/*
 * A mutable response envelope: version, request id and time strings, nested ResponseData and Error
 * objects, and a response time. Every field starts as null until it is set.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class ZapperApiResponse {
    var APIVersion: String? = null
    var RequestId: String? = null
    var RequestDateTime: String? = null
    var ResponseData: ResponseData? = null
    var Error: Error? = null
    var ResponseTime: String? = null
}
