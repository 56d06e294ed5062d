/*
 * Combines the result of submitting payment details with a stage change, active list info and user
 * info. There is one slot for each payment method's submission result. Every field starts as null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsBacsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsChequeResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsPaypalResponse

class SubmitPaymentDetailsResponse {
    /**
     * Nothing in this class limits the three method-specific result slots to one filled value, so
     * readers must null-check each of them.
     */
    var submitPaymentDetailsBacsResponse: SubmitPaymentDetailsBacsResponse? = null
    var submitPaymentDetailsChequeResponse: SubmitPaymentDetailsChequeResponse? = null
    var submitPaymentDetailsPaypalResponse: SubmitPaymentDetailsPaypalResponse? = null
    var setStage: SetStageResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var userInfo: GetUserInfoResponse? = null
    var failure: String? = null
}
