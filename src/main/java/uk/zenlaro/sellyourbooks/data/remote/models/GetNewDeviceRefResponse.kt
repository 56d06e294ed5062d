package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Ref and Failure both start as null, so a response carrying neither leaves both unset.
 */
class GetNewDeviceRefResponse {
    var Failure: String? = null
    var Ref: String? = null
}
