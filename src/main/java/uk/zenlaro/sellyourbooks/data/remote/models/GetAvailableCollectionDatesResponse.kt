package uk.zenlaro.sellyourbooks.data.remote.models

// This class handles a Failure variable and a collection date for the active list,
// and an array of type AvailableCollectionDates.
class GetAvailableCollectionDatesResponse {
    /**
     * This starts null, not empty, so check it before iterating.
     */
    var availableCollectionDates: Array<AvailableCollectionDates>? = null
    var failure: String? = null
    var status: String? = ""
    var listCollectionDate: String? = ""
}
