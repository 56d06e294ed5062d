/*
 * Status, location latitude and longitude as strings, and a nullable list of Store entries.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetDropOffPointsByLatLngResponse {
    var failure: String? = null
    var status: String? = ""
    var locationLatitude: String? = ""
    var locationLongitude: String? = ""
    var stores: List<Store>? = null
}
