package uk.zenlaro.sellyourbooks.data.remote.models

class Store {
    var SiteName: String? = ""
    var Address: String? = ""
    var City: String? = ""
    var County: String? = ""
    var Postcode: String? = ""
    var MondayOpen: String? = ""
    var TuesdayOpen: String? = ""
    var WednesdayOpen: String? = ""
    var ThursdayOpen: String? = ""
    var FridayOpen: String? = ""
    var SaturdayOpen: String? = ""
    var SundayOpen: String? = ""
    /**
     * Miles is text. Parse it before sorting, because "10" sorts before "9".
     */
    var Miles: String? = ""
    var DisabledAccessCode: String? = ""
    /**
     * Both coordinates are strings and need converting to numbers before any arithmetic.
     */
    var CalculatedLatitude: String? = ""
    var CalculatedLongitude: String? = ""
    var Failure: String? = null
}
