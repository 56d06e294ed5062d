package uk.zenlaro.sellyourbooks.data.remote.models

/**
 * Every field but Failure starts as an empty string, so an unset value reads as "" rather than
 * null. A null can still be assigned.
 */
class SubmitPromoCodeResponse {
    var Status: String? = ""
    var DisplayMessage: String? = ""
    var DisplayHeader: String? = ""
    var PromoCodeId: String? = ""
    var ListId: String? = ""
    var Items: String? = ""
    var PromoBonus: String? = ""
    var PromoTotal: String? = ""
    var PromoCode: String? = ""
    var PromoType: String? = ""
    var PromoDesc: String? = ""
    /**
     * Amounts are held as text, so they must be parsed before any arithmetic.
     */
    var PromoAmt: String? = ""
    var PromoCalc: String? = ""
    var PromoAmtDisplay: String? = ""
    var PromoFullDesc: String? = ""
    var Expired: String? = ""
    var Failure: String? = null
}
