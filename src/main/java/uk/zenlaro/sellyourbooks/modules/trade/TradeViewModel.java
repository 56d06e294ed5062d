/*
 * Drives the trade screen's server calls and keeps the SessionManager's cached active list in step
 * with them. Item lookups return the cached item list when the session has one and go to the
 * Repository only when it is null. Removing items clears that cache, so the next lookup fetches
 * again. Stage and list-info calls put their Action entries into the caller's map and return the
 * Repository's LiveData, whose results the caller stores back through updateSessionData.
 */
package uk.zenlaro.sellyourbooks.modules.trade;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.RemoveItemsFromActiveListResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse;

public class TradeViewModel extends ViewModel {

    private final Repository repository;
    private final SessionManager sessionManager;

    /**
     * Joined with commas into the single Action value "SetStage,GetActiveListInfo,GetUserInfo".
     */
    private String[] actionCalls = new String[]{"SetStage", "GetActiveListInfo", "GetUserInfo"};

    @Inject
    public TradeViewModel(Repository repository, SessionManager sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    LiveData<SetStageAndUpdateResponse> makeChoosePaymentScreenCall(HashMap<String, String> bodyMap, String targetStage) {
        bodyMap.put("Action", TextUtils.join(",", actionCalls));
        bodyMap.put("TargetStage", targetStage);

        return repository.makeStageChangeCall(bodyMap);
    }

    public void updateSessionData(SetStageAndUpdateResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setUserInfo(response.getUserInfo());
    }

    public void updateSessionData(GetActiveListInfoResponse activeListInfoResponse) {
        sessionManager.setActiveListInfo(activeListInfoResponse);
    }

    /**
     * On a cache hit this returns a new MutableLiveData already holding the session's list, and
     * bodyMap is left unchanged. Because the value is set with setValue, the call must run on the
     * main thread.
     */
    LiveData<List<GetActiveListItemsResponse>> getActiveListItems(HashMap<String, String> bodyMap) {
        MutableLiveData<List<GetActiveListItemsResponse>> data = new MutableLiveData<>();
        if (sessionManager.getActiveListItems() != null) {
            data.setValue(sessionManager.getActiveListItems());
            return data;
        }
        bodyMap.put("Action", "GetActiveListItems");
        bodyMap.put("ListItemFormat", "Display");
        return repository.getActiveListItemsResponse(bodyMap);
    }

    /**
     * Same cache check as getActiveListItems: a cached list is returned as it is, without regard
     * to the IdOffer format that is requested only when the cache is empty.
     */
    LiveData<List<GetActiveListItemsResponse>> getActiveListItemsIds(HashMap<String, String> bodyMap) {
        MutableLiveData<List<GetActiveListItemsResponse>> data = new MutableLiveData<>();
        if (sessionManager.getActiveListItems() != null) {
            data.setValue(sessionManager.getActiveListItems());
            return data;
        }
        bodyMap.put("Action", "GetActiveListItems");
        bodyMap.put("ListItemFormat", "IdOffer");
        return repository.getActiveListItemsResponse(bodyMap);
    }

    LiveData<RemoveItemsFromActiveListResponse> removeItemsFromActiveList(HashMap<String, String> bodyMap, String listIds) {
        bodyMap.put("Action", "RemoveItemsFromActiveList");
        bodyMap.put("ListItemIds", listIds);
        // The cache is cleared before the request is sent, so it stays empty even if the removal
        // fails, and the next item lookup goes to the server.
        resetSessionActiveListData();
        return repository.removeItemsFromActiveList(bodyMap);
    }

    private void resetSessionActiveListData() {
        sessionManager.setActiveListItems(null);
        sessionManager.setActiveListInfo(null);
    }

    /**
     * Leaves the session untouched; the caller stores the result through
     * updateSessionData(GetActiveListInfoResponse).
     */
    LiveData<GetActiveListInfoResponse> getActiveListInfo(HashMap<String, String> bodyMap) {
        bodyMap.put("Action", "GetActiveListInfo");

        return repository.getActiveListInfo(bodyMap);
    }

    /**
     * Sends SetStage alone, so list and user info are not refreshed, unlike
     * makeChoosePaymentScreenCall.
     */
    LiveData<SetStageResponse> setStage(HashMap<String, String> bodyMap, String targetStage) {
        bodyMap.put("Action", "SetStage");
        bodyMap.put("TargetStage", targetStage);

        return repository.setStage(bodyMap);
    }
}
