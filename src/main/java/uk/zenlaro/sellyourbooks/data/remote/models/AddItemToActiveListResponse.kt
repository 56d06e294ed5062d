/*
 * Plain response model whose fields all start null except offer, which starts empty.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class AddItemToActiveListResponse {
    var failure: String? = null
    var identifier: String? = null
    var status: String? = null
    var title: String? = null
    var valuationDisplayMessage: String? = null
    var valuationResult: String? = null
    var offer: String? = ""
}
