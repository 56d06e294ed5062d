/*
 * Gathers the data used at launch into one object: user info, active list info, the active list's
 * items, FAQ entries and legal documents. Every part starts as null. The two list fields are
 * nullable too, so a missing list is not the same as an empty one.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse

class LaunchScreenResponse {
    var userInfo: GetUserInfoResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var activeListItems: List<GetActiveListItemsResponse>? = null
    var faqData: List<GetFaqDataResponse>? = null
    var legalDocuments: GetLegalDocumentsResponse? = null
    var failure: String? = null
}
