/*
 * Builds the request maps for the splash screen's two network calls and hands them to the
 * repository. It also copies the combined launch response into the session manager. actionCalls is
 * instance state: addUserInfoAction must be called before makeLaunchScreenCall for user info to be
 * requested.
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.GetNewDeviceRefResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.LaunchScreenResponse;

public class LaunchViewModel extends ViewModel {

  private final Repository repository;
  private final SessionManager sessionManager;

  @Inject
  public LaunchViewModel(Repository repository, SessionManager sessionManager) {
    this.repository = repository;
    this.sessionManager = sessionManager;
}

  /**
   * Sends only the action name, API key and version, because there is no device ref yet.
   */
  LiveData<GetNewDeviceRefResponse> getNewDeviceRef() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("Action", "GetNewDeviceRef");
    hashMap.put(Constants.KEY_API_KEY, Constants.API_KEY);
    hashMap.put(Constants.KEY_VERSION, Constants.VERSION);
    return repository.getNewDeviceRef(hashMap);
  }

  String[] actionCalls = {"GetActiveListInfo", "GetActiveListItems", "GetFaqData","GetLegalDocuments"};

  /**
   * Arrays have a fixed length, so the array is copied into a list to append. Each call adds one
   * more "GetUserInfo".
   */
  public void addUserInfoAction() {
    ArrayList<String> list = new ArrayList<String>(Arrays.asList(actionCalls));
    list.add("GetUserInfo");
    actionCalls = list.toArray(new String[0]);
  }

  public LiveData<LaunchScreenResponse> makeLaunchScreenCall(HashMap<String, String> bodyMap) {
    // The caller's map is changed in place. With user info added, Action becomes
    // "GetActiveListInfo,GetActiveListItems,GetFaqData,GetLegalDocuments,GetUserInfo".
    bodyMap.put("Action", TextUtils.join(",", actionCalls));
    bodyMap.put("ListItemFormat", "Display");
    return repository.makeLaunchScreenCall(bodyMap);
  }

  public void setLaunchScreenData(LaunchScreenResponse data) {
    sessionManager.setUserInfo(data.getUserInfo());
    sessionManager.setActiveListInfo(data.getActiveListInfo());
    sessionManager.setActiveListItems(data.getActiveListItems());
    sessionManager.setFaqData(data.getFaqData());
    sessionManager.setLegalDocuments(data.getLegalDocuments());
  }
}
