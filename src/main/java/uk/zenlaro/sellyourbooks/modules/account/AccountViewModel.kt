/*
 * Turns each account action into a request by writing an "Action" key and the action's fields into
 * a caller-supplied string map, then hands that map to the repository and returns the repository's
 * LiveData. Every call mutates the map it is given, so a map reused across calls carries the
 * earlier keys forward into later requests. SessionManager holds the cached user info and active
 * list data. getUserInfo answers from that cache when it is filled, setSessionUserInfoData fills
 * it, and setUserInfo and the reset and clear methods empty it, so the cache is only used after a
 * caller stores a fetched result.
 */
package uk.zenlaro.sellyourbooks.modules.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.HashMap

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.data.Repository
import uk.zenlaro.sellyourbooks.data.SessionManager
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetRefResponse
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList
import uk.zenlaro.sellyourbooks.data.remote.models.RegisterUserResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SendPasswordReminderResponse
import uk.zenlaro.sellyourbooks.data.remote.models.SetUserPersonalDetailsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.TransferDeviceItemsResponse
import uk.zenlaro.sellyourbooks.data.remote.models.UpdateUserEmailResponse
import uk.zenlaro.sellyourbooks.data.remote.models.UpdateUserPasswordResponse

class AccountViewModel @Inject constructor(
    private val repository: Repository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * The two passwords are sent as separate fields and are not compared here, and acceptedTerms
     * is sent under the "RegisterContext" key.
     */
    internal fun registerUser(
        bodyMap: HashMap<String, String>, email: String, password1: String,
        password2: String, acceptedTerms: String, unsubscribe: String
    ): LiveData<RegisterUserResponse> {
        // Assignments replace any entry with the same key already in the map, so stale values from
        // a reused map are overwritten only for the keys set here.
        bodyMap["Action"] = "RegisterUser"
        bodyMap["Email"] = email
        bodyMap["Password"] = password1
        bodyMap["PasswordConfirm"] = password2
        bodyMap["RegisterContext"] = acceptedTerms
        bodyMap["Unsubscribe"] = unsubscribe

        return repository.registerUser(bodyMap)
    }

    internal fun loginUser(
        bodyMap: HashMap<String, String>, email: String, password: String
    ): LiveData<GetRefResponse> {
        bodyMap["Action"] = "GetRef"
        bodyMap["Email"] = email
        bodyMap["Password"] = password
        return repository.loginUser(bodyMap)
    }

    internal fun changeEmail(
        bodyMap: HashMap<String, String>,
        newEmail: String,
        newEmailConfirmation: String,
        password: String
    ): LiveData<UpdateUserEmailResponse> {
        bodyMap["Action"] = "UpdateUserEmail"
        bodyMap["NewEmail"] = newEmail
        bodyMap["NewEmailConfirm"] = newEmailConfirmation
        bodyMap["Password"] = password
        return repository.changeEmail(bodyMap)
    }

    internal fun changePassword(
        bodyMap: HashMap<String, String>,
        currentPassword: String,
        newPassword: String
    ): LiveData<UpdateUserPasswordResponse> {
        bodyMap["Action"] = "UpdateUserPassword"
        bodyMap["Password"] = currentPassword
        bodyMap["NewPassword"] = newPassword
        // The confirmation field always receives the same value as the new password, so it matches
        // on every request and any check that the user typed it twice must happen before this
        // call.
        bodyMap["NewPasswordConfirm"] = newPassword
        return repository.changePassword(bodyMap)
    }

    internal fun resetPassword(
        bodyMap: HashMap<String, String>,
        email: String
    ): LiveData<SendPasswordReminderResponse> {
        bodyMap["Action"] = "SendPasswordReminder"
        bodyMap["Email"] = email
        return repository.resetPassword(bodyMap)
    }

    internal fun getUserInfo(bodyMap: HashMap<String, String>): LiveData<GetUserInfoResponse> {

        // A cached result is wrapped in a fresh LiveData whose value is set synchronously, and
        // LiveData's value setter must run on the main thread.
        val data = MutableLiveData<GetUserInfoResponse>()

        if (sessionManager.userInfo != null) {
            data.value = sessionManager.userInfo
            return data
        } else {
            // The request is only sent when nothing is cached. This method never fills the cache,
            // so caching is left to setSessionUserInfoData.
            bodyMap["Action"] = "GetUserInfo"
            return repository.getUserInfo(bodyMap)
        }
    }

    internal fun setUserInfo(
        bodyMap: HashMap<String, String>,
        firstname: String,
        lastname: String,
        companyName: String,
        address1: String,
        address2: String,
        address3: String,
        town: String,
        country: String,
        postcode: String,
        unsubscribe: String
    ): LiveData<SetUserPersonalDetailsResponse> {
        bodyMap["Action"] = "SetUserPersonalDetails"
        bodyMap["FirstName"] = firstname
        bodyMap["LastName"] = lastname
        bodyMap["CompanyName"] = companyName
        bodyMap["AddressLine1"] = address1
        bodyMap["AddressLine2"] = address2
        bodyMap["AddressLine3"] = address3
        bodyMap["AddressTown"] = town
        bodyMap["AddressCounty"] = country
        bodyMap["AddressPostcode"] = postcode
        bodyMap["Unsubscribe"] = unsubscribe

        // The cached user info is cleared before the update is sent, whatever its outcome, so the
        // next getUserInfo call goes to the repository instead of returning the old details.
        resetSessionUserInfoData()

        return repository.setUserInfo(bodyMap)
    }

    fun resetSessionUserInfoData() {
        sessionManager.userInfo = null
    }

    /**
     * Clears all three session fields, while resetSessionActiveListItems clears only the two list
     * fields and keeps the cached user info.
     */
    fun clearSessionData() {
        sessionManager.activeListInfo = null
        sessionManager.activeListItems = null
        sessionManager.userInfo = null
    }

    internal fun getTransferDeviceItems(bodyMap: HashMap<String, String>): LiveData<TransferDeviceItemsResponse> {
        bodyMap["Action"] = "TransferDeviceItems"
        return repository.getTransferDeviceItems(bodyMap)
    }

    fun getPreviousTradeList(bodyMap: HashMap<String, String>): LiveData<List<PreviousTradeList>> {
        bodyMap["Action"] = "GetCompletedLists"
        return repository.getPreviousTradeList(bodyMap)
    }

    fun getPreviousTrade(
        bodyMap: HashMap<String, String>,
        listRef: String?
    ): LiveData<List<GetActiveListItemsResponse>> {
        bodyMap["Action"] = "GetCompletedListItems"
        // A null listRef is sent as an empty string, so the "ListRef" key is always present in the
        // request.
        bodyMap["ListRef"] = listRef ?: ""

        return repository.getPreviousTrade(bodyMap)
    }

    /**
     * Once stored, the item is returned by every getUserInfo call without a request until
     * resetSessionUserInfoData, clearSessionData or setUserInfo clears it.
     */
    fun setSessionUserInfoData(item: GetUserInfoResponse) {
        sessionManager.userInfo = item
    }

    fun resetSessionActiveListItems() {
        sessionManager.activeListInfo = null
        sessionManager.activeListItems = null
    }
}
