/*
 * Summary of the active list in which counts and codes are mostly strings. failure,
 * paymentMethodOptions and deliveryService start null, the two Int fields start at 0, and every
 * other field starts empty. isDuringValue depends only on listStageCode.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

import uk.zenlaro.sellyourbooks.Constants

class GetActiveListInfoResponse {
    var failure: String? = null
    var totalItems: String? = ""
    var totalOffer: String? = ""
    var paymentMethodOptions: List<String>? = null
    var listRef: String? = ""
    var listId: String? = ""
    var contentType: String? = ""
    var maxUnregisteredItems: Int? = 0
    var boxCount: String? = ""
    var postLabels: String? = ""
    var listStage: String? = ""
    var listStageCode: String? = ""
    var listNextStage: String? = ""
    var paymentMethod: String? = ""
    var offerExpired: String? = ""
    var idealBoxCount: String? = ""
    var maxBoxCount: String? = ""
    var deliveryService: String? = null
    var surveyId: Int? = 0

    // True while the list is at the valuation stage or has no stage code.
    fun isDuringValue(): Boolean {
        return listStageCode == Constants.STAGE_VALUE || listStageCode == null
    }
}
