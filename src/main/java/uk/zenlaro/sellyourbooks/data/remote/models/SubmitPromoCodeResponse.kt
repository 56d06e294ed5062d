/*
 * Holds the outcome of submitting a promo code as mutable, nullable string fields. Every field
 * except failure starts as an empty string, so an unset field reads as "" rather than null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class SubmitPromoCodeResponse {
    var status: String? = ""
    var displayMessage: String? = ""
    var displayHeader: String? = ""
    var promoCodeId: String? = ""
    var listId: String? = ""
    var items: String? = ""
    var promoBonus: String? = ""
    var promoTotal: String? = ""
    var promoCode: String? = ""
    var promoType: String? = ""
    var promoDesc: String? = ""
    var promoAmt: String? = ""
    var promoCalc: String? = ""
    var promoAmtDisplay: String? = ""
    var promoFullDesc: String? = ""
    var expired: String? = ""
    /**
     * Unlike the other fields, failure starts as null.
     */
    var failure: String? = null
}
