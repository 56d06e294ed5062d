package uk.zenlaro.sellyourbooks.data.remote.models

import uk.zenlaro.sellyourbooks.Constants

class GetActiveListInfoResponse {
    var Failure: String? = null
    var TotalItems: String? = ""
    var TotalOffer: String? = ""
    var PaymentMethodOptions: List<String>? = null
    var ListRef: String? = ""
    var ListId: String? = ""
    var ContentType: String? = ""
    /**
     * MaxUnregisteredItems and SurveyId are Int; the other scalar fields are strings.
     */
    var MaxUnregisteredItems: Int? = 0
    var BoxCount: String? = ""
    var PostLabels: String? = ""
    var ListStage: String? = ""
    var ListStageCode: String? = ""
    var ListNextStage: String? = ""
    var PaymentMethod: String? = ""
    var OfferExpired: String? = ""
    var IdealBoxCount: String? = ""
    var MaxBoxCount: String? = ""
    var DeliveryService: String? = null
    var SurveyId: Int? = 0

    // True while the list is at the valuation stage or has no stage code.
    fun isDuringValue(): Boolean {
        // The default empty string is neither null nor STAGE_VALUE, so it returns false.
        return ListStageCode == Constants.STAGE_VALUE || ListStageCode == null
    }
}
