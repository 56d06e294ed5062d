/*
 * Holds the result of moving items between devices. itemsTransferred starts at 0 and every other
 * field starts as null.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class TransferDeviceItemsResponse {
    var status: String? = null
    var itemsTransferred: Int? = 0
    var displayMessage: String? = null
    var failure: String? = null
}
