/*
 * Builds request maps for the help screens and hands them to the Repository, returning LiveData
 * for the caller to observe. Every request method writes an "Action" key naming the call, plus its
 * own fields, into the map the caller passes in. That map is changed in place, and any earlier
 * "Action" value is overwritten. Legal documents and FAQ data are first looked up in the
 * SessionManager, and the repository is called only when it holds nothing.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsByLatLngResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitContactFormResponse;

public class HelpViewModel extends ViewModel {

    private final Repository repository;
    private final SessionManager sessionManager;

    @Inject
    public HelpViewModel(Repository repository, SessionManager sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    LiveData<GetLegalDocumentsResponse> getLegalDocuments(HashMap<String, String> bodyMap) {
        MutableLiveData<GetLegalDocumentsResponse> data = new MutableLiveData<>();

        // A non-null cached value is wrapped in a new MutableLiveData with setValue, which must
        // run on the main thread, and the map is left untouched on that path.
        if (sessionManager.getLegalDocuments() != null) {
            data.setValue(sessionManager.getLegalDocuments());
        } else {
            bodyMap.put("Action", "GetLegalDocuments");
            return repository.getLegalDocuments(bodyMap);
        }

        return data;
    }

    LiveData<List<GetFaqDataResponse>> getFaqData(HashMap<String, String> bodyMap) {
        MutableLiveData<List<GetFaqDataResponse>> data = new MutableLiveData<>();

        if (sessionManager.getFaqData() != null) {
            data.setValue(sessionManager.getFaqData());
        } else {
            bodyMap.put("Action", "GetFaqData");
            return repository.getFaqData(bodyMap);
        }

        return data;
    }

    /**
     * Only the Action key is added here, so any other fields this request needs must already be in
     * the map.
     */
    public LiveData<List<PreviousTradeList>> getPreviousTradeList(HashMap<String, String> bodyMap) {
        bodyMap.put("Action", "GetCompletedLists");

        return repository.getPreviousTradeList(bodyMap);
    }

    /**
     * Each argument is stored under its own key, and a null argument is stored as a null value.
     */
    public LiveData<SubmitContactFormResponse> submitContactForm(HashMap<String, String> bodyMap, String name, String email,
                                                                 String subject, String tradeRef, String query, String additionalInfo) {
        bodyMap.put("Action", "SubmitContactForm");
        bodyMap.put("Name", name);
        bodyMap.put("Email", email);
        bodyMap.put("Subject", subject);
        bodyMap.put("TradeRef", tradeRef);
        bodyMap.put("Query", query);
        bodyMap.put("AdditionalInfo", additionalInfo);

        return repository.submitContactForm(bodyMap);
    }

    /**
     * Arguments are taken longitude first, then latitude, and stored exactly as given, with no
     * parsing or range check.
     */
    LiveData<GetDropOffPointsByLatLngResponse> getDropOffPointsByLatLng(HashMap<String, String> bodyMap, String longitude, String latitude) {
        bodyMap.put("Action", "GetDropOffPointsByLatLng");
        bodyMap.put("Longitude", longitude);
        bodyMap.put("Latitude", latitude);

        return repository.getDropOffPointsByLatLng(bodyMap);
    }

    /**
     * The free-text location is sent under the key LocationString.
     */
    LiveData<GetDropOffPointsResponse> getDropOffPoints(HashMap<String, String> bodyMap, String location) {
        bodyMap.put("Action", "GetDropOffPoints");
        bodyMap.put("LocationString", location);

        return repository.getDropOffPoints(bodyMap);
    }
}
