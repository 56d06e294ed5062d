/*
 * Pairs the result of a stage change with refreshed user info and active list info. Each part
 * starts as null, and failure is carried next to them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse

class SetStageAndUpdateResponse {
    var setStage: SetStageResponse? = null
    var userInfo: GetUserInfoResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var failure: String? = null
}
