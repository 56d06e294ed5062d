package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Sequence and IsValid are strings as well, so parse them before using them numerically.
 */
class AvailableCollectionDates {
    var Failure: String? = null
    var Sequence: String? = ""
    var SqlDate: String? = ""
    var DisplayDate: String? = ""
    var IsValid: String? = ""
}
