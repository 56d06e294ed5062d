/*
 * One collection date entry: failure starts null, and every other field starts empty.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class AvailableCollectionDates {
    var failure: String? = null
    var sequence: String? = ""
    var sqlDate: String? = ""
    var displayDate: String? = ""
    var isValid: String? = ""
}
