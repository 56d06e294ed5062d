package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Holds the status of a list recalculation, or a failure message.
 */
class RecalculateListResponse {
    var failure: String? = null
    var status: String? = null
}
