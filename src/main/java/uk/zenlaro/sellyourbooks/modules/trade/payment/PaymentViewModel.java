/*
 * Builds request bodies for the trade payment steps, sends them through Repository, and caches
 * list info, payment details and user info in SessionManager. Most requests join several action
 * names with commas into one "Action" value, so a single round trip returns several results. The
 * matching updateSessionData or updatePaymentDetailsSessionData overload then copies those results
 * into the session. getActiveListInfo and getPaymentDetails answer from that cache when it holds a
 * value, so responses must be stored through the update methods for later reads to stay local.
 * Every method writes into the caller's map, so a reused map keeps earlier keys.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.RecalculateListResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.HasSelectedPaymentMethodResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.ReviewTradeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SubmitPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.UpdateDataResponse;

public class PaymentViewModel extends ViewModel {
    private final Repository repository;
    private final SessionManager sessionManager;
    /**
     * Joined in the order written, e.g. selectedPaymentActionCalls becomes
     * "SetPaymentMethod,GetActiveListInfo,GetPaymentDetails".
     */
    private String[] selectedPaymentActionCalls = {"SetPaymentMethod", "GetActiveListInfo", "GetPaymentDetails"};
    private String[] submitPaymentActionCalls = {"SetStage", "GetActiveListInfo", "GetUserInfo"};
    private String[] setStageActionCalls = {"SetStage", "GetActiveListInfo", "GetUserInfo"};
    private String[] updateActionCalls = {"GetActiveListInfo", "GetActiveListItems", "GetUserInfo"};
    private String[] actionCalls = {"SetStage", "GetActiveListInfo", "GetUserInfo", "GetPaymentDetails"};
    private String[] completeTradeActionCalls = {"SetStage", "GetActiveListInfo", "GetUserInfo"};

    @Inject
    public PaymentViewModel(Repository repository, SessionManager sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * With a cached value, the returned LiveData already holds it when this returns. Otherwise
     * bodyMap gains Action=GetActiveListInfo and the repository's LiveData is returned. Neither
     * path stores anything in the session.
     */
    LiveData<GetActiveListInfoResponse> getActiveListInfo(HashMap<String, String> bodyMap) {
        MutableLiveData<GetActiveListInfoResponse> data = new MutableLiveData<>();
        if (sessionManager.getActiveListInfo() != null) {
            data.setValue(sessionManager.getActiveListInfo());
        } else {
            bodyMap.put("Action", "GetActiveListInfo");
            return repository.getActiveListInfo(bodyMap);
        }
        return data;
    }

    /**
     * Same cache-or-fetch rule as getActiveListInfo. After
     * updatePaymentDetailsSessionData(SubmitPaymentDetailsResponse) the cache is null, so this
     * goes to the repository.
     */
    LiveData<GetPaymentDetailsResponse> getPaymentDetails(HashMap<String, String> bodyMap) {
        MutableLiveData<GetPaymentDetailsResponse> data = new MutableLiveData<>();
        if (sessionManager.getPaymentDetails() != null) {
            data.setValue(sessionManager.getPaymentDetails());
        } else {
            bodyMap.put("Action", "GetPaymentDetails");
            return repository.getPaymentDetails(bodyMap);
        }
        return data;
    }

    /**
     * Sets the method and re-reads list info and payment details in one request. Pass the response
     * to updateSessionData so the two getters above can serve it from cache.
     */
    LiveData<HasSelectedPaymentMethodResponse> makeSelectedPaymentMethodCall(HashMap<String, String> bodyMap, String payment) {
        bodyMap.put("Action", TextUtils.join(",", selectedPaymentActionCalls));
        bodyMap.put("PaymentMethod", payment);

        return repository.makeSelectedPaymentMethodCall(bodyMap);
    }

    public void updateSessionData(HasSelectedPaymentMethodResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setPaymentDetails(response.getPaymentDetails());
    }

    /**
     * Example: paymentType "CHQ" yields Action
     * "SubmitPaymentDetailsCheque,SetStage,GetActiveListInfo,GetUserInfo". An unmatched code sends
     * only the three base actions but still passes paymentType to the repository. A null
     * paymentType throws NullPointerException at the switch.
     */
    public LiveData<SubmitPaymentDetailsResponse> makeSubmitPaymentDetailsCall(HashMap<String, String> mainMap, String paymentType, HashMap<String, String> paramMap, String targetStage) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // add(0, ...) on it would throw UnsupportedOperationException.
        List<String> actions = new ArrayList<>(Arrays.asList(submitPaymentActionCalls));
        // The submit action for the chosen payment method goes first
        switch (paymentType) {
            case "BCS":
                actions.add(0, "SubmitPaymentDetailsBacs");
                break;
            case "CHQ":
                actions.add(0, "SubmitPaymentDetailsCheque");
                break;
            case "PPL":
                actions.add(0, "SubmitPaymentDetailsPaypal");
                break;
            default:
                break;
        }
        // Order matters: putAll comes after Action, so a paramMap key named Action would replace
        // the joined list. TargetStage is put last, so it always wins over paramMap.
        mainMap.put("Action", TextUtils.join(",", actions.toArray(new String[0])));
        mainMap.putAll(paramMap);
        mainMap.put("TargetStage", targetStage);

        return repository.makeSubmitPaymentDetailsCall(mainMap, paymentType);
    }

    /**
     * Updates list and user info. The cached payment details are cleared, so the next
     * getPaymentDetails fetches the details just submitted.
     */
    public void updatePaymentDetailsSessionData(SubmitPaymentDetailsResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setUserInfo(response.getUserInfo());
        sessionManager.setPaymentDetails(null);
    }

    /**
     * Moves the trade to stage and refreshes list and user info in one request. Its response
     * belongs in updateSessionData(SetStageAndUpdateResponse).
     */
    public LiveData<SetStageAndUpdateResponse> makeStageChangeCall(HashMap<String, String> bodyMap, String stage) {
        bodyMap.put("Action", TextUtils.join(",", setStageActionCalls));
        bodyMap.put("TargetStage", stage);

        return repository.makeStageChangeCall(bodyMap);
    }

    /**
     * Cached payment details are left untouched.
     */
    public void updateSessionData(SetStageAndUpdateResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setUserInfo(response.getUserInfo());
    }

    /**
     * Refreshes list info, list items and user info without changing the stage. The "Display"
     * value is sent as-is for ListItemFormat.
     */
    public LiveData<UpdateDataResponse> makeUpdateDataCall(HashMap<String, String> bodyMap) {
        bodyMap.put("Action", TextUtils.join(",", updateActionCalls));
        bodyMap.put("ListItemFormat", "Display");

        return repository.makeUpdateDataCall(bodyMap);
    }

    public void updateSessionData(UpdateDataResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setActiveListItems(response.getActiveListItems());
        sessionManager.setUserInfo(response.getUserInfo());
    }

    /**
     * Single-action request; this class does not copy its response into the session.
     */
    LiveData<SetStageResponse> setStage(HashMap<String, String> bodyMap, String targetStage) {
        bodyMap.put("Action", "SetStage");
        bodyMap.put("TargetStage", targetStage);
        return repository.setStage(bodyMap);
    }

    /**
     * Single-action request whose response is not cached here.
     */
    LiveData<RecalculateListResponse> recalculateList(HashMap<String, String> bodyMap) {
        bodyMap.put("Action", "RecalculateList");
        return repository.recalculateList(bodyMap);
    }

    /**
     * Unlike makeStageChangeCall, this also re-reads payment details.
     * updatePaymentDetailsSessionData(ReviewTradeResponse) therefore refills the cache that a
     * submit cleared.
     */
    public LiveData<ReviewTradeResponse> makeResetReviewTradeCall(HashMap<String, String> bodyMap, String targetStage) {
        bodyMap.put("Action", TextUtils.join(",", actionCalls));
        bodyMap.put("TargetStage", targetStage);

        return repository.makeReviewTradeCall(bodyMap);
    }

    public void updatePaymentDetailsSessionData(ReviewTradeResponse response) {
        sessionManager.setActiveListInfo(response.getActiveListInfo());
        sessionManager.setUserInfo(response.getUserInfo());
        sessionManager.setPaymentDetails(response.getPaymentDetails());
    }

    /**
     * Uses the same action list and repository method as makeStageChangeCall, so its response also
     * goes to updateSessionData(SetStageAndUpdateResponse).
     */
    public LiveData<SetStageAndUpdateResponse> makeResetCompleteTradeCall(HashMap<String, String> bodyMap, String stage) {
        bodyMap.put("Action", TextUtils.join(",", completeTradeActionCalls));
        bodyMap.put("TargetStage", stage);

        return repository.makeStageChangeCall(bodyMap);
    }
}
