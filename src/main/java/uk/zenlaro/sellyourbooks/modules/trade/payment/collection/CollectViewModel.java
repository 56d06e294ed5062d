/*
 * Builds request maps for the collection and payment steps of a trade, hands them to the
 * Repository, and returns each reply as LiveData. Every method writes an "Action" key and its own
 * parameters into the caller's map, then passes that same map on, so keys from one call stay in
 * the map if the caller reuses it. Active list info, user info and payment details are looked up
 * in the SessionManager first and answered from there without a request. The merged review and
 * complete-trade replies reach that cache only when the caller passes them back through the update
 * methods.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetAvailableCollectionDatesResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetBoxCountResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetCollectionDateResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetPostLabelsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetUserPersonalDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitCollectionAddressResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPromoCodeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.ReviewTradeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse;

public class CollectViewModel extends ViewModel {

  private final Repository repository;
  private final SessionManager sessionManager;

  /**
   * makeReviewTradeCall joins these with commas into one Action value,
   * "SetStage,GetActiveListInfo,GetUserInfo,GetPaymentDetails". The order of the array is the
   * order in the string.
   */
  private String[] actionCalls = new String[]{"SetStage", "GetActiveListInfo", "GetUserInfo", "GetPaymentDetails"};

  /**
   * This is actionCalls without GetPaymentDetails and is used by makeCompleteTradeCall. Its
   * counterpart, updateSessionData, caches only active list info and user info.
   */
  private String[] completeTradeActionCalls = new String[]{"SetStage", "GetActiveListInfo", "GetUserInfo"};

  @Inject
  public CollectViewModel(Repository repository, SessionManager sessionManager) {
    this.repository = repository;
    this.sessionManager = sessionManager;
  }

  /**
   * On a cache hit, the returned LiveData already holds the stored value and bodyMap is not
   * touched. On a miss, the repository's LiveData for the request is returned as it is.
   */
  LiveData<GetActiveListInfoResponse> getActiveListInfo(HashMap<String, String> bodyMap) {
    MutableLiveData<GetActiveListInfoResponse> data = new MutableLiveData<>();
    if (sessionManager.getActiveListInfo() != null) {
      data.setValue(sessionManager.getActiveListInfo());
      return data;
    }

    bodyMap.put("Action", "GetActiveListInfo");
    return repository.getActiveListInfo(bodyMap);
  }

  LiveData<SetStageResponse> setStage(HashMap<String, String> bodyMap, String targetStage) {

    bodyMap.put("Action", "SetStage");
    bodyMap.put("TargetStage", targetStage);

    return repository.setStage(bodyMap);
  }

  LiveData<SubmitCollectionAddressResponse> setDateAndSubmitAddress(HashMap<String, String> bodyMap, String firstname, String lastname, String companyName, String address1,
                                                                    String address2, String address3, String town, String country, String postcode, String phone,
                                                                    String collectionDate) {

    // One request names two actions in a single comma-separated Action value, so the collection
    // date and the address fields travel in the same map.
    bodyMap.put("Action", "SetCollectionDate, SubmitCollectionAddress");
    bodyMap.put("FirstName", firstname);
    bodyMap.put("LastName", lastname);
    bodyMap.put("CompanyName", companyName);
    bodyMap.put("AddressLine1", address1);
    bodyMap.put("AddressLine2", address2);
    bodyMap.put("AddressLine3", address3);
    bodyMap.put("AddressTown", town);
    bodyMap.put("AddressCounty", country);
    bodyMap.put("AddressPostcode", postcode);
    bodyMap.put("Telephone", phone);
    bodyMap.put("CollectionDate", collectionDate);

    return repository.setDateAndSubmitAddress(bodyMap);
  }

  LiveData<SetPostLabelsResponse> setPostLabels(HashMap<String, String> bodyMap, String selected) {

    bodyMap.put("Action", "SetPostLabels");
    bodyMap.put("Choice", selected);

    return repository.setPostLabels(bodyMap);
  }

  LiveData<SetBoxCountResponse> setBoxCount(HashMap<String, String> bodyMap, String boxCount) {

    bodyMap.put("Action", "SetBoxCount");
    bodyMap.put("BoxCount", boxCount);

    return repository.setBoxCount(bodyMap);
  }

  /**
   * Returns the cached profile when one is stored. After setUserInfo clears it, or before an
   * update method has filled it, this sends GetUserInfo instead.
   */
  LiveData<GetUserInfoResponse> getUserInfo(HashMap<String, String> bodyMap) {
    MutableLiveData<GetUserInfoResponse> data = new MutableLiveData<>();
    if (sessionManager.getUserInfo() != null) {
      data.setValue(sessionManager.getUserInfo());
      return data;
    }

    bodyMap.put("Action", "GetUserInfo");
    return repository.getUserInfo(bodyMap);
  }

  LiveData<SetUserPersonalDetailsResponse> setUserInfo(HashMap<String, String> bodyMap, String firstname, String lastname, String companyName, String address1,
                                                       String address2, String address3, String town, String country, String postcode, String unsubscribe) {

    // The cached profile is cleared before the request is sent, so the next getUserInfo refetches
    // it.
    sessionManager.setUserInfo(null);
    bodyMap.put("Action", "SetUserPersonalDetails");
    bodyMap.put("FirstName", firstname);
    bodyMap.put("LastName", lastname);
    bodyMap.put("CompanyName", companyName);
    bodyMap.put("AddressLine1", address1);
    bodyMap.put("AddressLine2", address2);
    bodyMap.put("AddressLine3", address3);
    bodyMap.put("AddressTown", town);
    bodyMap.put("AddressCounty", country);
    bodyMap.put("AddressPostcode", postcode);
    bodyMap.put("Unsubscribe", unsubscribe);

    return repository.setUserInfo(bodyMap);
  }

  LiveData<GetAvailableCollectionDatesResponse> getAvailableDates(HashMap<String, String> bodyMap, String postcode) {

    bodyMap.put("Action", "GetAvailableCollectionDates");
    bodyMap.put("Postcode", postcode);

    return repository.getAvailableDates(bodyMap);
  }

  LiveData<SetCollectionDateResponse> setCollectionDate(HashMap<String, String> bodyMap, String collectionDate) {

    bodyMap.put("Action", "SetCollectionDate");
    bodyMap.put("CollectionDate", collectionDate);

    return repository.setCollectionDate(bodyMap);
  }

  LiveData<SubmitPromoCodeResponse> submitPromoCode(HashMap<String, String> bodyMap, String promoCode) {

    bodyMap.put("Action", "SubmitPromoCode");
    bodyMap.put("PromoCode", promoCode);

    return repository.submitPromoCode(bodyMap);
  }

  /**
   * Uses the same cache-first pattern as the other lookups. In this class only
   * updatePaymentDetailsSessionData fills this entry, so after a merged review call has been
   * cached this returns without a request.
   */
  LiveData<GetPaymentDetailsResponse> getPaymentDetails(HashMap<String, String> bodyMap) {
    MutableLiveData<GetPaymentDetailsResponse> data = new MutableLiveData<>();
    if (sessionManager.getPaymentDetails() != null) {
      data.setValue(sessionManager.getPaymentDetails());
      return data;
    }

    bodyMap.put("Action", "GetPaymentDetails");
    return repository.getPaymentDetails(bodyMap);

  }

  /**
   * Sends a stage change and three lookups as one request. Pass the reply to
   * updatePaymentDetailsSessionData so that later single lookups are answered from the cache.
   */
  public LiveData<ReviewTradeResponse> makeReviewTradeCall(HashMap<String, String> bodyMap, String targetStage) {

    bodyMap.put("Action", TextUtils.join(",", actionCalls));
    bodyMap.put("TargetStage", targetStage);

    return repository.makeReviewTradeCall(bodyMap);
  }

  /**
   * Overwrites all three cache entries from the merged reply. If a getter returns null, that entry
   * is cleared and the matching lookup goes back to the repository next time.
   */
  public void updatePaymentDetailsSessionData(ReviewTradeResponse mergedResponse) {

    sessionManager.setActiveListInfo(mergedResponse.getActiveListInfo());
    sessionManager.setUserInfo(mergedResponse.getUserInfo());
    sessionManager.setPaymentDetails(mergedResponse.getPaymentDetails());

  }

  /**
   * Works like makeReviewTradeCall but leaves out payment details, and goes through the
   * repository's stage-change call.
   */
  public LiveData<SetStageAndUpdateResponse> makeCompleteTradeCall(HashMap<String, String> bodyMap, String targetStage) {

    bodyMap.put("Action", TextUtils.join(",", completeTradeActionCalls));
    bodyMap.put("TargetStage", targetStage);

    return repository.makeStageChangeCall(bodyMap);

  }

  /**
   * Refreshes only active list info and user info. Cached payment details keep whatever value they
   * had before.
   */
  public void updateSessionData(SetStageAndUpdateResponse response) {
    sessionManager.setActiveListInfo(response.getActiveListInfo());
    sessionManager.setUserInfo(response.getUserInfo());
  }

  /**
   * Clears the cached active list items. This is a separate session entry from the active list
   * info that getActiveListInfo reads.
   */
  public void clearCachedActiveList() {
    sessionManager.setActiveListItems(null);
  }
}
