/*
 * Same shape as the coordinate-based response, plus a nullable error string.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetDropOffPointsResponse {
    var failure: String? = null
    var error: String? = null
    var status: String? = ""
    var locationLatitude: String? = ""
    var locationLongitude: String? = ""
    var stores: List<Store>? = null
}
