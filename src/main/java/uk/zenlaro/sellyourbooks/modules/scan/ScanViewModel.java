/*
 * Builds request bodies for the scan screen's combined server calls and copies their results into
 * the session. Each make…Call method writes an "Action" entry into the caller's map, plus format,
 * identifier or stage entries, and returns the Repository's LiveData. The caller then hands the
 * response to the matching updateSessionData overload, which stores active-list info, list items
 * or user info in the SessionManager.
 */
package uk.zenlaro.sellyourbooks.modules.scan;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.NewItemResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageValueResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.UpdateDataResponse;

public class ScanViewModel extends ViewModel {

    private final Repository repository;
    private final SessionManager sessionManager;

    /**
     * Each array is joined with commas into one Action value, in this order; for example
     * actionCalls becomes "AddItemToActiveList,GetActiveListInfo,GetActiveListItems".
     */
    private String[] actionCalls = new String[]{"AddItemToActiveList", "GetActiveListInfo", "GetActiveListItems"};
    private String[] updateActionCalls = new String[]{"GetActiveListInfo", "GetActiveListItems", "GetUserInfo"};
    private String[] updateActionCallsWithoutUser = new String[]{"GetActiveListInfo", "GetActiveListItems"};
    private String[] setStageValueActionCalls = new String[]{"SetStage", "GetActiveListInfo", "GetActiveListItems"};
    private String[] setStageActionCalls = new String[]{"SetStage", "GetActiveListInfo", "GetUserInfo"};

    @Inject
    public ScanViewModel(Repository repository, SessionManager sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * Changes the caller's map in place, replacing any existing Action, ListItemFormat, Identifier
     * and PricingData entries; PricingData is always sent as an empty string.
     */
    LiveData<NewItemResponse> makeNewItemCall(HashMap<String, String> bodyMap, String identifier) {
        bodyMap.put("Action", TextUtils.join(",", actionCalls));
        bodyMap.put("ListItemFormat", "Display");
        bodyMap.put("Identifier", identifier);
        bodyMap.put("PricingData", "");

        return repository.makeNewItemCall(bodyMap);
    }

    public void updateSessionData(NewItemResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setActiveListItems(response.getActiveListItems());
    }

    /**
     * userLoggedIn is unboxed, so a null argument throws NullPointerException; when it is false,
     * GetUserInfo is left out and the Action becomes "GetActiveListInfo,GetActiveListItems".
     */
    public LiveData<UpdateDataResponse> makeUpdateDataCall(HashMap<String, String> bodyMap, Boolean userLoggedIn) {
        if (userLoggedIn) {
            bodyMap.put("Action", TextUtils.join(",", updateActionCalls));
        } else {
            bodyMap.put("Action", TextUtils.join(",", updateActionCallsWithoutUser));
        }
        bodyMap.put("ListItemFormat", "Display");

        return repository.makeUpdateDataCall(bodyMap);
    }

    public LiveData<SetStageValueResponse> makeStageChangeValueCall(HashMap<String, String> bodyMap, String stage) {
        bodyMap.put("Action", TextUtils.join(",", setStageValueActionCalls));
        bodyMap.put("TargetStage", stage);
        bodyMap.put("ListItemFormat", "Display");

        return repository.makeStageChangeValueCall(bodyMap);
    }

    /**
     * Unlike makeStageChangeValueCall, no ListItemFormat is set and the action list asks for user
     * info instead of list items.
     */
    public LiveData<SetStageAndUpdateResponse> makeStageChangeCall(HashMap<String, String> bodyMap, String stage) {
        bodyMap.put("Action", TextUtils.join(",", setStageActionCalls));
        bodyMap.put("TargetStage", stage);

        return repository.makeStageChangeCall(bodyMap);
    }

    /**
     * Only list info is stored, although the request also asked for GetActiveListItems.
     */
    public void updateSessionData(SetStageValueResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
    }

    public void updateSessionData(SetStageAndUpdateResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
    }

    /**
     * Stores whatever getUserInfo returns, including for responses to calls built with
     * userLoggedIn false, where GetUserInfo was not requested.
     */
    public void updateSessionData(UpdateDataResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setActiveListItems(response.getActiveListItems());

        sessionManager.setUserInfo(response.getUserInfo());
    }
}
