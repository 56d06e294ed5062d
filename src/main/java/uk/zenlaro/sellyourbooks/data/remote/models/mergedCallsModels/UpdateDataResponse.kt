/*
 * Gathers refreshed user info, active list info and the active list's items into one object. Each
 * part starts as null, and failure is kept beside them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse

class UpdateDataResponse {
    var userInfo: GetUserInfoResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var activeListItems: List<GetActiveListItemsResponse>? = null
    var failure: String? = null
}
