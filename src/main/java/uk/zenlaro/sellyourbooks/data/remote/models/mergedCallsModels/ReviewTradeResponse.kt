/*
 * Bundles a stage change with payment details, user info and active list info for one review step.
 * Every part starts as null, and failure is held next to them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse

class ReviewTradeResponse {
    var setStage: SetStageResponse? = null
    var paymentDetails: GetPaymentDetailsResponse? = null
    var userInfo: GetUserInfoResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var failure: String? = null
}
