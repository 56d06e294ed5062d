/*
 * Gives one mutable holder, with no behaviour, a slot for each kind of remote result, so a single
 * object can carry whichever result came back. Every property starts as null and stays null unless
 * set, so a reader must null-check the slot it expects and treat null as absent. Each property
 * repeats its type's name, so a slot is found under the same name as its type.
 */
package uk.zenlaro.sellyourbooks.data.remote.models

class ResponseData {
    var GetUserInfoResponse: GetUserInfoResponse? = null
    var GetUserInfoForTradeResponse: GetUserInfoForTradeResponse? = null
    /**
     * Holds a list rather than one object, so an empty list and a null slot are two distinct
     * outcomes for the caller.
     */
    var GetActiveListItemsResponse: List<GetActiveListItemsResponse>? = null
    var AddItemToActiveListResponse: AddItemToActiveListResponse? = null
    var RemoveItemsFromActiveListResponse: RemoveItemsFromActiveListResponse? = null
    var RecalculateListResponse: RecalculateListResponse? = null
    var SetUserPersonalDetailsResponse: SetUserPersonalDetailsResponse? = null
    var GetNewDeviceRefResponse: GetNewDeviceRefResponse? = null
    var GetRefResponse: GetRefResponse? = null
    var TransferDeviceItemsResponse: TransferDeviceItemsResponse? = null
    var GetActiveListInfoResponse: GetActiveListInfoResponse? = null
    var GetAvailableCollectionDatesResponse: GetAvailableCollectionDatesResponse? = null
    var SetCollectionDateResponse: SetCollectionDateResponse? = null
    var SubmitCollectionAddressResponse: SubmitCollectionAddressResponse? = null
    var GetDropOffPointsByLatLngResponse: GetDropOffPointsByLatLngResponse? = null
    var GetDropOffPointsResponse: GetDropOffPointsResponse? = null
    var SetStageResponse: SetStageResponse? = null
    var GetPaymentDetailsResponse: GetPaymentDetailsResponse? = null
    var SubmitPaymentDetailsBacsResponse: SubmitPaymentDetailsBacsResponse? = null
    var SubmitPaymentDetailsChequeResponse: SubmitPaymentDetailsChequeResponse? = null
    var SubmitPaymentDetailsPaypalResponse: SubmitPaymentDetailsPaypalResponse? = null
    var SetPaymentMethodResponse: SetPaymentMethodResponse? = null
    var SendPasswordReminderResponse: SendPasswordReminderResponse? = null
    var SetPostLabelsResponse: SetPostLabelsResponse? = null
    var SetBoxCountResponse: SetBoxCountResponse? = null
    var GetCompletedListsResponse: List<PreviousTradeList>? = null
    /**
     * Completed-list items reuse the active-list item type, so both lists share one element shape;
     * the completed lists themselves hold PreviousTradeList entries.
     */
    var GetCompletedListItemsResponse: List<GetActiveListItemsResponse>? = null
    var SubmitContactFormResponse: SubmitContactFormResponse? = null
    var RegisterUserResponse: RegisterUserResponse? = null
    var SubmitPromoCodeResponse: SubmitPromoCodeResponse? = null
    var GetFaqDataResponse: List<GetFaqDataResponse>? = null
    var GetLegalDocumentsResponse: GetLegalDocumentsResponse? = null
    var UpdateUserEmailResponse: UpdateUserEmailResponse? = null
    var UpdateUserPasswordResponse: UpdateUserPasswordResponse? = null
}
