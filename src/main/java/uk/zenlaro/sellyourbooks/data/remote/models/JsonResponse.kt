package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Wraps either a failure message or a ZapperApiResponse payload.
 */
class JsonResponse {
    var Failure: String? = null
    var ZapperApiResponse: ZapperApiResponse? = null
}
