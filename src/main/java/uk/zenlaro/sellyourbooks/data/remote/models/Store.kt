/*
 * Describes one store: its site and address, opening text for each weekday, distance and
 * coordinates, with failure null unless set.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class Store {
    var siteName: String? = ""
    var address: String? = ""
    var city: String? = ""
    var county: String? = ""
    var postcode: String? = ""
    var mondayOpen: String? = ""
    var tuesdayOpen: String? = ""
    var wednesdayOpen: String? = ""
    var thursdayOpen: String? = ""
    var fridayOpen: String? = ""
    var saturdayOpen: String? = ""
    var sundayOpen: String? = ""
    /**
     * Distance and coordinates are held as text, so numeric use needs parsing, and the empty
     * default will not parse as a number.
     */
    var miles: String? = ""
    var disabledAccessCode: String? = ""
    var calculatedLatitude: String? = ""
    var calculatedLongitude: String? = ""
    var failure: String? = null
}
