/*
 * Holds a user's bank, contact and address details, with derived properties that split the sort
 * code into three digit pairs and join the bank details into one line.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class GetPaymentDetailsResponse {
    var failure: String? = null
    var list: ArrayList<String>? = null
    var accountName: String? = ""
    var accountNumber: String? = ""
    var sortCode: String? = ""
    var email: String? = ""
    var firstname: String? = ""
    var lastname: String? = ""
    var companyName: String? = ""
    var addressLine1: String? = ""
    var addressLine2: String? = ""
    var addressLine3: String? = ""
    var addressTown: String? = ""
    var addressCounty: String? = ""
    var addressPostcode: String? = ""
    /**
     * Keeps only the digits among the first two characters, so "12-34-56" gives "12"; a null sort
     * code gives an empty string.
     */
    val sortCode1: String
        get() = sortCode?.let {
            val first2 = it.take(2)
            first2.filter { ch -> ch.isDigit() }
        } ?: ""

    /**
     * Reads characters 3 and 4 only when the code is longer than five characters, so "12-34-56"
     * gives "34".
     */
    val sortCode2: String
        get() = sortCode?.let {
            if (it.length > 5) {
                val chunk = it.substring(3, 5)
                chunk.filter { ch -> ch.isDigit() }
            } else ""
        } ?: ""

    /**
     * Needs at least eight characters and reads characters 6 and 7, so "12-34-56" gives "56".
     */
    val sortCode3: String
        get() = sortCode?.let {
            if (it.length >= 8) {
                val chunk = it.substring(6, 8)
                chunk.filter { ch -> ch.isDigit() }
            } else ""
        } ?: ""

    /**
     * Skips null or blank parts, so name "A", a null number and code "12-34-56" give "A /
     * 12-34-56".
     */
    val fullBankDetails: String
        get() = listOf(accountName, accountNumber, sortCode)
            .filter { !it.isNullOrBlank() }
            .joinToString(" / ")
}
