/*
 * Combines the result of adding an item to the active list with fresh list info and the list's
 * items. Each part stays null until set, and failure sits beside them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.AddItemToActiveListResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse

class NewItemResponse {
    var addItemToActiveList: AddItemToActiveListResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var activeListItems: List<GetActiveListItemsResponse>? = null
    var failure: String? = null
}
