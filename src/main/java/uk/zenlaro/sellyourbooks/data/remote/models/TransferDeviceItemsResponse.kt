package uk.zenlaro.sellyourbooks.data.remote.models

class TransferDeviceItemsResponse {
    var Status: String? = null
    /**
     * The field starts at 0 but is nullable, so it can still be null.
     */
    var ItemsTransferred: Int? = 0
    var DisplayMessage: String? = null
    var Failure: String? = null
}
