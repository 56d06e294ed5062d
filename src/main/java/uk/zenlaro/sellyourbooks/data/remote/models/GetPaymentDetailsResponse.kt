package uk.zenlaro.sellyourbooks.data.remote.models

class GetPaymentDetailsResponse {
    var Failure: String? = null
    var list: ArrayList<String>? = null
    var AccountName: String? = ""
    var AccountNumber: String? = ""
    var SortCode: String? = ""
    var Email: String? = ""
    var Firstname: String? = ""
    var Lastname: String? = ""
    var CompanyName: String? = ""
    var AddressLine1: String? = ""
    var AddressLine2: String? = ""
    var AddressLine3: String? = ""
    var AddressTown: String? = ""
    var AddressCounty: String? = ""
    var AddressPostcode: String? = ""
    /**
     * Reads the first two characters, e.g. "12-34-56" gives "12". Non-digits are dropped, so the
     * result can be shorter than two.
     */
    val SortCode1: String
        get() = SortCode?.let {
            val first2 = it.take(2)
            first2.filter { ch -> ch.isDigit() }
        } ?: ""

    /**
     * Takes characters 3–4, which assumes a separator at index 2. For "12-34-56" this gives "34".
     */
    val SortCode2: String
        get() = SortCode?.let {
            if (it.length > 5) {
                val chunk = it.substring(3, 5)
                chunk.filter { ch -> ch.isDigit() }
            } else ""
        } ?: ""

    /**
     * Takes characters 6–7 only when the string has at least 8 characters. For "12-34-56" this
     * gives "56"; a shorter string gives "".
     */
    val SortCode3: String
        get() = SortCode?.let {
            if (it.length >= 8) {
                val chunk = it.substring(6, 8)
                chunk.filter { ch -> ch.isDigit() }
            } else ""
        } ?: ""

    /**
     * Skips null or blank parts, e.g. name "A Smith" with a null sort code gives "A Smith /
     * 12345678".
     */
    val FullBankDetails: String
        get() = listOf(AccountName, AccountNumber, SortCode)
            .filter { !it.isNullOrBlank() }
            .joinToString(" / ")
}
