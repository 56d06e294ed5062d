/*
 * Each field starts null and callers read and write it directly. Nothing here fetches, expires or
 * persists the values, so a null field only means no caller has stored that response yet.
 */
package uk.zenlaro.sellyourbooks.data

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse

/**
 * Holds the API responses cached for the current session.
 */
class SessionManager @Inject constructor() {

    var userInfo: GetUserInfoResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var activeListItems: List<GetActiveListItemsResponse>? = null
    var paymentDetails: GetPaymentDetailsResponse? = null
    var faqData: List<GetFaqDataResponse>? = null
    var legalDocuments: GetLegalDocumentsResponse? = null
}
