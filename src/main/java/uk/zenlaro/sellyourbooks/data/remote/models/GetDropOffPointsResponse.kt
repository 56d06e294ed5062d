package uk.zenlaro.sellyourbooks.data.remote.models

class GetDropOffPointsResponse {
    var Failure: String? = null
    /**
     * Carries an Error string in addition to Failure, unlike the LatLng response.
     */
    var Error: String? = null
    var Status: String? = ""
    var LocationLatitude: String? = ""
    var LocationLongitude: String? = ""
    var Stores: List<Store>? = null
}
