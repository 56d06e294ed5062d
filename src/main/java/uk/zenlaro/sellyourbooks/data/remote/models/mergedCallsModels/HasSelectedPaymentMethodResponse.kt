/*
 * Combines the results of setting a payment method, fetching payment details and fetching active
 * list info into one object. Each part stays null until filled, and failure is kept alongside
 * them.
 */
package uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels

import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetPaymentMethodResponse

class HasSelectedPaymentMethodResponse {
    var setPaymentMethod: SetPaymentMethodResponse? = null
    var paymentDetails: GetPaymentDetailsResponse? = null
    var activeListInfo: GetActiveListInfoResponse? = null
    var failure: String? = null
}
