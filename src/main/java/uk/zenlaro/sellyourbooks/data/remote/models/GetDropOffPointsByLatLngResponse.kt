package uk.zenlaro.sellyourbooks.data.remote.models

class GetDropOffPointsByLatLngResponse {
    var Failure: String? = null
    var Status: String? = ""
    /**
     * Coordinates are strings and must be parsed before numeric use.
     */
    var LocationLatitude: String? = ""
    var LocationLongitude: String? = ""
    var Stores: List<Store>? = null
}
