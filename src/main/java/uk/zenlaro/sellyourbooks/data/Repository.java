/*
 * Wraps the app's server operations behind LiveData. Each public method passes its key/value
 * request map unchanged to DataService.sendRequest, enqueues the call asynchronously and returns a
 * fresh MutableLiveData that the callback fills later. A reply is read only when the HTTP code is
 * 200 and the envelope carries no API error. The method then takes its own sub-response from the
 * shared response-data object, or, for the merged calls, copies several sub-responses into one
 * wrapper. Transport failures post a new instance of the result type marked with the throwable's
 * message, while most methods only log non-200 codes and API errors. SharedPreferences is written
 * only by setStage, which stores the requested target stage after a successful reply.
 */
package uk.zenlaro.sellyourbooks.data;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.data.remote.DataService;
import uk.zenlaro.sellyourbooks.data.remote.models.AddItemToActiveListResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetAvailableCollectionDatesResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsByLatLngResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetDropOffPointsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetFaqDataResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetNewDeviceRefResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetRefResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.JsonResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList;
import uk.zenlaro.sellyourbooks.data.remote.models.RecalculateListResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.RegisterUserResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.RemoveItemsFromActiveListResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SendPasswordReminderResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetBoxCountResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetCollectionDateResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetPaymentMethodResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetPostLabelsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetStageResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SetUserPersonalDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitCollectionAddressResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitContactFormResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsBacsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsChequeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPaymentDetailsPaypalResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.SubmitPromoCodeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.TransferDeviceItemsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.UpdateUserEmailResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.UpdateUserPasswordResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.HasSelectedPaymentMethodResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.LaunchScreenResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.NewItemResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.ReviewTradeResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageAndUpdateResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SetStageValueResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.SubmitPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.mergedCallsModels.UpdateDataResponse;

/**
 * Holds no cached results. Every call issues a new request and returns a new LiveData, so calling
 * the same method twice with the same map sends two requests and yields two independent LiveData
 * objects, each filled at most once.
 */
public class Repository {

    /**
     * Source of the retrofit2 Call for a request map. Every method in this class sends through its
     * single sendRequest method, so the map's contents alone decide which server operation runs;
     * the methods differ only in which part of the reply they read.
     */
    private DataService dataService;
    /**
     * Written only by setStage, under Constants.PREFS_STAGE; no method in this class reads it.
     */
    private SharedPreferences preferences;

    /**
     * Called by the dependency injector, which supplies both collaborators. They are stored as
     * given and used later from the network callbacks, so they must stay valid for as long as
     * requests are in flight.
     */
    @Inject
    public Repository(DataService dataservice, SharedPreferences pref){

        this.dataService = dataservice;
        this.preferences = pref;
    }

    /**
     * Requests a new device reference and posts the new-device-ref part of the reply. The LiveData
     * is returned before the request completes, so callers must observe it. It receives a value
     * only on success or on transport failure; a non-200 code or an API error posts nothing.
     */
    public LiveData<GetNewDeviceRefResponse> getNewDeviceRef(HashMap<String, String> requestBody) {

        // Created per call and captured by the anonymous callback; it is the only link between
        // this request and its caller.
        final MutableLiveData<GetNewDeviceRefResponse> responseLiveData = new MutableLiveData<>();
        // enqueue runs the request off the calling thread. The callback then uses setValue, which
        // LiveData allows only on the main thread, so this relies on the callback being delivered
        // there.
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                // Any code other than exactly 200 counts as a failed read, including other 2xx
                // codes. For example, a 204 or 201 lands here and is only logged, and observers
                // never fire.
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else {
                    // A 200 still carries an envelope with an optional error object. If the error
                    // is non-null, the server rejected the request; its description is logged and
                    // nothing is posted.
                    if (response.body().getZapperApiResponse().getError()!=null){
                        Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                    } else {
                        // The response-data object holds one field per operation. This method
                        // reads only the new-device-ref field and posts it as returned.
                        GetNewDeviceRefResponse data = response.body().getZapperApiResponse().getResponseData().getGetNewDeviceRefResponse();
                        responseLiveData.setValue(data);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                // onFailure covers cases with no usable HTTP reply, such as no connection, a
                // timeout or a body that could not be converted. The placeholder carries
                // t.getMessage(), which may itself be null, and this is the only failure that
                // reaches this method's observers.
                GetNewDeviceRefResponse failResult = new GetNewDeviceRefResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }

        });
        return responseLiveData;
    }

    /**
     * Registers a user from the fields already in the map; nothing is added here. Posts the
     * register-user part on success and, unlike getNewDeviceRef, also logs on transport failure.
     */
    public LiveData<RegisterUserResponse> registerUser(HashMap<String, String> requestBody){

        final MutableLiveData<RegisterUserResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());

                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    RegisterUserResponse data = response.body().getZapperApiResponse().getResponseData().getRegisterUserResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                // A blank result whose failure field holds the throwable's message. Any other
                // fields keep whatever defaults the model type gives them.
                RegisterUserResponse failResult = new RegisterUserResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });
        return  responseLiveData;
    }

    /**
     * Logs a user in and posts the get-ref part of the reply rather than a login-specific type.
     * Callers take whatever reference the server returns in that part. Non-200 codes and API
     * errors, such as rejected credentials reported in the envelope, post nothing.
     */
    public LiveData<GetRefResponse> loginUser(HashMap<String, String> requestBody){

        final MutableLiveData<GetRefResponse> responseLiveData = new MutableLiveData<>();

        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Read only after both the status and envelope checks pass, so a posted
                    // GetRefResponse comes from an accepted request.
                    GetRefResponse data = response.body().getZapperApiResponse().getResponseData().getGetRefResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                // Same placeholder pattern as the other single-object methods: a new instance with
                // only the failure message set.
                GetRefResponse failResult = new GetRefResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });
        return responseLiveData;
    }

    /**
     * Sends an e-mail change and posts the update-user-email part. The map must already hold every
     * field the server needs for this operation, because the repository forwards it without
     * changes.
     */
    public LiveData<UpdateUserEmailResponse> changeEmail(HashMap<String, String> requestBody){

        final MutableLiveData<UpdateUserEmailResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Only the update-user-email field is taken from the reply; any other parts
                    // the server includes are ignored here.
                    UpdateUserEmailResponse data = response.body().getZapperApiResponse().getResponseData().getUpdateUserEmailResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                UpdateUserEmailResponse failResult = new UpdateUserEmailResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Sends a password change and posts the update-user-password part. Like changeEmail, it has no
     * retry. A failed transport posts one placeholder, and the caller must send a new request to
     * try again.
     */
    public LiveData<UpdateUserPasswordResponse> changePassword(HashMap<String, String> requestBody){

        final MutableLiveData<UpdateUserPasswordResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Posted only after a 200 with no envelope error, so observers never see a
                    // partial password-change result.
                    UpdateUserPasswordResponse data = response.body().getZapperApiResponse().getResponseData().getUpdateUserPasswordResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                UpdateUserPasswordResponse failResult = new UpdateUserPasswordResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Despite its name, this reads the send-password-reminder part of the reply, so the server
     * operation is whatever the map asks for. The result type is SendPasswordReminderResponse.
     */
    public LiveData<SendPasswordReminderResponse> resetPassword(HashMap<String, String> requestBody){

        final MutableLiveData<SendPasswordReminderResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Taken from the send-password-reminder field of the shared response-data
                    // object.
                    SendPasswordReminderResponse data = response.body().getZapperApiResponse().getResponseData().getSendPasswordReminderResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                SendPasswordReminderResponse failResult = new SendPasswordReminderResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches the user's info and posts the get-user-info part. The merged calls below read the
     * same field, so both paths post the same model type for user data.
     */
    public LiveData<GetUserInfoResponse> getUserInfo(HashMap<String, String> requestBody) {

        final MutableLiveData<GetUserInfoResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The same getter is used by makeLaunchScreenCall, makeStageChangeCall,
                    // makeSubmitPaymentDetailsCall, makeReviewTradeCall and makeUpdateDataCall.
                    GetUserInfoResponse data = response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                GetUserInfoResponse failResult = new GetUserInfoResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Saves personal details and posts the set-user-personal-details part. The method name says
     * setUserInfo, but the reply type is the personal-details one, not GetUserInfoResponse.
     */
    public LiveData<SetUserPersonalDetailsResponse> setUserInfo(HashMap<String, String> requestBody){

        final MutableLiveData<SetUserPersonalDetailsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Only the set-user-personal-details field is read. To see the updated user
                    // info, a caller needs a separate getUserInfo or merged call.
                    SetUserPersonalDetailsResponse data = response.body().getZapperApiResponse().getResponseData().getSetUserPersonalDetailsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                SetUserPersonalDetailsResponse failResult = new SetUserPersonalDetailsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Adds one item to the active list and posts only the add-item part. makeNewItemCall reads the
     * same part together with the list info and items from one reply.
     */
    public LiveData<AddItemToActiveListResponse> addItemToActiveList(HashMap<String, String> requestBody){

        final MutableLiveData<AddItemToActiveListResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Posted as returned; the list itself is not fetched here.
                    AddItemToActiveListResponse data = response.body().getZapperApiResponse().getResponseData().getAddItemToActiveListResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                AddItemToActiveListResponse failResult = new AddItemToActiveListResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
                Log.i("error","error reading data");
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches the active list's items. On success the list from the reply is posted as is, and it
     * may be empty. On transport failure a one-element list holding a placeholder item is posted
     * instead, so observers must check the first element's failure before treating the list as
     * real items.
     */
    public LiveData<List<GetActiveListItemsResponse>> getActiveListItemsResponse(HashMap<String, String> requestBody){

        final MutableLiveData<List<GetActiveListItemsResponse>> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The items field of the shared response-data object. Merged calls such as
                    // makeNewItemCall and makeUpdateDataCall read the same field.
                    List<GetActiveListItemsResponse> data = response.body().getZapperApiResponse().getResponseData().getGetActiveListItemsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                // Logged before the placeholder is posted. The order does not matter to observers.
                Log.i("error","error reading data");
                GetActiveListItemsResponse failResult = new GetActiveListItemsResponse();
                failResult.setFailure(t.getMessage());
                // Wraps the single placeholder in a list so the LiveData type stays List. A failed
                // call therefore yields a list of size 1 whose only element carries the message.
                responseLiveData.setValue(CollectionUtils.listOf(failResult));
            }
        });

        return responseLiveData;
    }

    /**
     * Removes items named in the map from the active list and posts the remove-items part. The
     * refreshed list is not fetched, so callers must request it separately to show the new
     * contents.
     */
    public LiveData<RemoveItemsFromActiveListResponse> removeItemsFromActiveList(HashMap<String, String> requestBody){

        final MutableLiveData<RemoveItemsFromActiveListResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {

                // Same rule as elsewhere: only an exact 200 is parsed, and anything else is logged
                // and not posted.
                if (response.code() != 200){

                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){

                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // The remove-items field only; no list info or items are read from this reply.
                    RemoveItemsFromActiveListResponse data = response.body().getZapperApiResponse().getResponseData().getRemoveItemsFromActiveListResponse();
                    responseLiveData.setValue(data);

                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                RemoveItemsFromActiveListResponse failResult = new RemoveItemsFromActiveListResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches summary information about the active list and posts the active-list-info part. Most
     * merged calls below read the same field alongside other parts.
     */
    public LiveData<GetActiveListInfoResponse> getActiveListInfo(HashMap<String, String> requestBody){

        final MutableLiveData<GetActiveListInfoResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Read from the active-list-info field, which makeLaunchScreenCall,
                    // makeNewItemCall and the stage and payment merged calls also use.
                    GetActiveListInfoResponse data = response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetActiveListInfoResponse failResult = new GetActiveListInfoResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Despite the get prefix, this sends whatever transfer request the map describes and posts the
     * transfer-device-items part of the reply.
     */
    public LiveData<TransferDeviceItemsResponse> getTransferDeviceItems(HashMap<String, String> requestBody){

        final MutableLiveData<TransferDeviceItemsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Only the transfer-device-items field is taken. Any effect the transfer has
                    // on the active list is not reflected unless the caller refreshes it.
                    TransferDeviceItemsResponse data = response.body().getZapperApiResponse().getResponseData().getTransferDeviceItemsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                TransferDeviceItemsResponse failResult = new TransferDeviceItemsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches the legal documents and posts that part of the reply. makeLaunchScreenCall reads the
     * same field as one of its five parts.
     */
    public LiveData<GetLegalDocumentsResponse> getLegalDocuments(HashMap<String, String> requestBody){

        final MutableLiveData<GetLegalDocumentsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // Posted as returned from the legal-documents field.
                    GetLegalDocumentsResponse data = response.body().getZapperApiResponse().getResponseData().getGetLegalDocumentsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetLegalDocumentsResponse failResult = new GetLegalDocumentsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches FAQ entries as a list. Failure handling matches getActiveListItemsResponse: success
     * posts the server's list, transport failure posts a one-element list holding a placeholder,
     * and non-200 codes or API errors post nothing.
     */
    public LiveData<List<GetFaqDataResponse>> getFaqData(HashMap<String, String> requestBody){

        final MutableLiveData<List<GetFaqDataResponse>> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {
                    // The FAQ field of the shared response-data object, also read by
                    // makeLaunchScreenCall.
                    List<GetFaqDataResponse> data = response.body().getZapperApiResponse().getResponseData().getGetFaqDataResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                // A mutable ArrayList of one, where element 0 is the placeholder carrying the
                // failure message. Callers see size 1 and must check that element's failure.
                List<GetFaqDataResponse> failList = new ArrayList<>();
                GetFaqDataResponse failResult = new GetFaqDataResponse();
                failResult.setFailure(t.getMessage());
                failList.add(failResult);
                responseLiveData.setValue(failList);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches the user's completed trades. Unlike most methods here, an API error posts an empty
     * list, so observers see no trades rather than nothing. A non-200 code still posts nothing,
     * and a transport failure posts one placeholder entry.
     */
    public LiveData<List<PreviousTradeList>> getPreviousTradeList(HashMap<String, String> requestBody){

        final MutableLiveData<List<PreviousTradeList>> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                    // For example, if the envelope holds an error object, the value becomes an
                    // empty list of size 0, with no failure message attached. Observers cannot
                    // tell this apart from a user with no completed trades.
                    List<PreviousTradeList> data = new ArrayList<>();
                    responseLiveData.setValue(data);
                } else {
                    // The completed-lists field of the response-data object is posted as the trade
                    // list.
                    List<PreviousTradeList> data = response.body().getZapperApiResponse().getResponseData().getGetCompletedListsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                // A one-element list whose only entry carries the failure message. Observers must
                // check that entry before listing it as a trade.
                List<PreviousTradeList> failList = new ArrayList<>();
                PreviousTradeList failResult = new PreviousTradeList();
                failResult.setFailure(t.getMessage());
                failList.add(failResult);
                responseLiveData.setValue(failList);
            }
        });

        return responseLiveData;
    }

    /**
     * Posts the items of one completed trade, read from the completed-list-items part and typed as
     * active-list items. Only a 200 with no API error posts the items. Non-200 and API error leave
     * the LiveData empty; a transport failure posts a one-element list holding a placeholder with
     * the failure message, as getActiveListItemsResponse does.
     */
    public LiveData<List<GetActiveListItemsResponse>> getPreviousTrade(HashMap<String, String> requestBody){

        final MutableLiveData<List<GetActiveListItemsResponse>> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Taken from the completed-list-items field, which is already typed as
                    // active-list items, so one item type serves both the active list and a past
                    // trade.
                    List<GetActiveListItemsResponse> data = response.body().getZapperApiResponse().getResponseData().getGetCompletedListItemsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetActiveListItemsResponse failResult = new GetActiveListItemsResponse();
                failResult.setFailure(t.getMessage());
                // Same one-element placeholder list as getActiveListItemsResponse, built with
                // listOf.
                responseLiveData.setValue(CollectionUtils.listOf(failResult));
            }
        });

        return responseLiveData;
    }

    /**
     * Records the chosen payment method and posts the set-payment-method part.
     * makeSelectedPaymentMethodCall reads the same part together with list info and payment
     * details from one reply.
     */
    public LiveData<SetPaymentMethodResponse> setPaymentMethod(HashMap<String, String> requestBody){

        final MutableLiveData<SetPaymentMethodResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Only the set-payment-method field is read.
                    SetPaymentMethodResponse data = response.body().getZapperApiResponse().getResponseData().getSetPaymentMethodResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetPaymentMethodResponse failResult = new SetPaymentMethodResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Moves the trade to a new stage and posts the set-stage part. After a successful reply it
     * also saves the requested stage locally. It is the only method that touches
     * SharedPreferences, so the merged stage calls below do not update the stored stage.
     */
    public LiveData<SetStageResponse> setStage(HashMap<String, String> requestBody){

        final MutableLiveData<SetStageResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Read from the set-stage field of the response-data object.
                    SetStageResponse data = response.body().getZapperApiResponse().getResponseData().getSetStageResponse();

                    // setValue delivers synchronously to active observers, so they run before the
                    // stage is saved below. An observer that reads Constants.PREFS_STAGE inside
                    // its callback still sees the previous stage.
                    responseLiveData.setValue(data);

                    // The value comes from the request map, not the reply, so the stored stage is
                    // the one asked for once the server accepted it. If the map has no TargetStage
                    // key, get returns null, and putString with null removes the stored stage.
                    String stageValue = requestBody.get("TargetStage");
                    // commit writes synchronously on the calling thread, and its boolean result is
                    // ignored. Because this is the success branch only, non-200 codes, API errors
                    // and transport failures leave the stored stage unchanged.
                    preferences.edit().putString(Constants.PREFS_STAGE, stageValue).commit();
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetStageResponse failResult = new SetStageResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches saved payment details and posts that part of the reply.
     * makeSelectedPaymentMethodCall and makeReviewTradeCall read the same field.
     */
    public LiveData<GetPaymentDetailsResponse> getPaymentDetails(HashMap<String, String> requestBody){

        final MutableLiveData<GetPaymentDetailsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the payment-details field as returned.
                    GetPaymentDetailsResponse data = response.body().getZapperApiResponse().getResponseData().getGetPaymentDetailsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetPaymentDetailsResponse failResult = new GetPaymentDetailsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Submits bank-transfer payment details and posts the matching part of the reply.
     * makeSubmitPaymentDetailsCall reads the same field when its paymentType is "BCS".
     */
    public LiveData<SubmitPaymentDetailsBacsResponse> submitPaymentDetailsBacs(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitPaymentDetailsBacsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The field matching makeSubmitPaymentDetailsCall's "BCS" case.
                    SubmitPaymentDetailsBacsResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsBacsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitPaymentDetailsBacsResponse failResult = new SubmitPaymentDetailsBacsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Submits cheque payment details and posts the cheque part. This corresponds to the "CHQ" case
     * in makeSubmitPaymentDetailsCall.
     */
    public LiveData<SubmitPaymentDetailsChequeResponse> submitPaymentCheque(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitPaymentDetailsChequeResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The field matching makeSubmitPaymentDetailsCall's "CHQ" case.
                    SubmitPaymentDetailsChequeResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsChequeResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitPaymentDetailsChequeResponse failResult = new SubmitPaymentDetailsChequeResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Submits PayPal payment details and posts the PayPal part. This corresponds to the "PPL" case
     * in makeSubmitPaymentDetailsCall.
     */
    public LiveData<SubmitPaymentDetailsPaypalResponse> submitPaymentPaypal(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitPaymentDetailsPaypalResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The field matching makeSubmitPaymentDetailsCall's "PPL" case.
                    SubmitPaymentDetailsPaypalResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsPaypalResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitPaymentDetailsPaypalResponse failResult = new SubmitPaymentDetailsPaypalResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Sends the contact form fields in the map and posts the submit-contact-form part. If the
     * server rejects the form with an API error, the description is only logged, and observers get
     * no value.
     */
    public LiveData<SubmitContactFormResponse> submitContactForm(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitContactFormResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Only the submit-contact-form field is read.
                    SubmitContactFormResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitContactFormResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitContactFormResponse failResult = new SubmitContactFormResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Posts only the submit-collection-address part of the reply. No other part is read, whatever
     * else the map asks the server to do.
     */
    public LiveData<SubmitCollectionAddressResponse> setDateAndSubmitAddress(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitCollectionAddressResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // The submit-collection-address field is the sole value posted on success.
                    SubmitCollectionAddressResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitCollectionAddressResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitCollectionAddressResponse failResult = new SubmitCollectionAddressResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Records postage labels and posts the set-post-labels part of the reply.
     */
    public LiveData<SetPostLabelsResponse> setPostLabels(HashMap<String, String> requestBody){

        final MutableLiveData<SetPostLabelsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the set-post-labels field.
                    SetPostLabelsResponse data = response.body().getZapperApiResponse().getResponseData().getSetPostLabelsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetPostLabelsResponse failResult = new SetPostLabelsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Records how many boxes the trade uses and posts the set-box-count part. The count itself
     * travels in the map and is not checked here.
     */
    public LiveData<SetBoxCountResponse> setBoxCount(HashMap<String, String> requestBody){

        final MutableLiveData<SetBoxCountResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the set-box-count field.
                    SetBoxCountResponse data = response.body().getZapperApiResponse().getResponseData().getSetBoxCountResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetBoxCountResponse failResult = new SetBoxCountResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Fetches the collection dates on offer and posts the available-collection-dates part.
     * setCollectionDate is the call that sends the chosen date back.
     */
    public LiveData<GetAvailableCollectionDatesResponse> getAvailableDates(HashMap<String, String> requestBody) {

        final MutableLiveData<GetAvailableCollectionDatesResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the available-collection-dates field.
                    GetAvailableCollectionDatesResponse data = response.body().getZapperApiResponse().getResponseData().getGetAvailableCollectionDatesResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetAvailableCollectionDatesResponse failResult = new GetAvailableCollectionDatesResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Sends the chosen collection date and posts the set-collection-date part.
     */
    public LiveData<SetCollectionDateResponse> setCollectionDate(HashMap<String, String> requestBody){

        final MutableLiveData<SetCollectionDateResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Read from the set-collection-date field; no other part of the reply is used.
                    SetCollectionDateResponse data = response.body().getZapperApiResponse().getResponseData().getSetCollectionDateResponse();

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetCollectionDateResponse failResult = new SetCollectionDateResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Submits a promo code and posts the submit-promo-code part. A code the server rejects through
     * the envelope error is only logged, so observers get no value rather than an error object.
     */
    public LiveData<SubmitPromoCodeResponse> submitPromoCode(HashMap<String, String> requestBody){

        final MutableLiveData<SubmitPromoCodeResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the submit-promo-code field.
                    SubmitPromoCodeResponse data = response.body().getZapperApiResponse().getResponseData().getSubmitPromoCodeResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SubmitPromoCodeResponse failResult = new SubmitPromoCodeResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Looks up drop-off points by coordinates given in the map and posts the lat-lng part. Unlike
     * getDropOffPoints, an API error here posts nothing.
     */
    public LiveData<GetDropOffPointsByLatLngResponse> getDropOffPointsByLatLng(HashMap<String, String> requestBody){

        final MutableLiveData<GetDropOffPointsByLatLngResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the drop-off-points-by-lat-lng field.
                    GetDropOffPointsByLatLngResponse data = response.body().getZapperApiResponse().getResponseData().getGetDropOffPointsByLatLngResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetDropOffPointsByLatLngResponse failResult = new GetDropOffPointsByLatLngResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Looks up drop-off points and, unlike most methods here, reports API errors to observers.
     * Observers see one of three states: a success object, an object whose error holds the
     * server's description, or, after a transport failure, an object whose failure holds the
     * throwable's message.
     */
    public LiveData<GetDropOffPointsResponse> getDropOffPoints(HashMap<String, String> requestBody){

        final MutableLiveData<GetDropOffPointsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    // A new, otherwise empty object is posted with only its error set, so
                    // observers must check error before reading any points.
                    GetDropOffPointsResponse errorData = new GetDropOffPointsResponse();
                    errorData.setError(response.body().getZapperApiResponse().getError().getErrorDescription());
                    responseLiveData.setValue(errorData);

                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Only reached when the envelope has no error, so this posted object comes
                    // straight from the drop-off-points field.
                    GetDropOffPointsResponse data = response.body().getZapperApiResponse().getResponseData().getGetDropOffPointsResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                GetDropOffPointsResponse failResult = new GetDropOffPointsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Asks the server to recalculate the active list and posts the recalculate-list part. The
     * items and list info are not refreshed by this call.
     */
    public LiveData<RecalculateListResponse> recalculateList(HashMap<String, String> requestBody){

        final MutableLiveData<RecalculateListResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Posted from the recalculate-list field.
                    RecalculateListResponse data = response.body().getZapperApiResponse().getResponseData().getRecalculateListResponse();
                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                RecalculateListResponse failResult = new RecalculateListResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged call: one request whose reply carries several parts, bundled into one
     * LaunchScreenResponse. The parts are user info, active-list info, active-list items, FAQ data
     * and legal documents. If any check fails, observers get no partial bundle.
     */
    public LiveData<LaunchScreenResponse> makeLaunchScreenCall(HashMap<String, String> requestBody){

        final MutableLiveData<LaunchScreenResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // A new wrapper is filled from five fields of the same response-data object.
                    // Each part is copied as returned, with no check that it is present.
                    LaunchScreenResponse data = new LaunchScreenResponse();
                    data.setUserInfo(response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setActiveListItems(response.body().getZapperApiResponse().getResponseData().getGetActiveListItemsResponse());
                    data.setFaqData(response.body().getZapperApiResponse().getResponseData().getGetFaqDataResponse());
                    data.setLegalDocuments(response.body().getZapperApiResponse().getResponseData().getGetLegalDocumentsResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                // On transport failure the wrapper carries only the failure message, and none of
                // its five parts are set.
                LaunchScreenResponse failResult = new LaunchScreenResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged call for adding an item. One reply yields the add-item result together with the
     * refreshed list info and items, so the caller does not need separate getActiveListInfo and
     * getActiveListItemsResponse requests.
     */
    public LiveData<NewItemResponse> makeNewItemCall(HashMap<String, String> requestBody){

        final MutableLiveData<NewItemResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Bundles three fields: the add-item result, the active-list info and the
                    // active-list items.
                    NewItemResponse data = new NewItemResponse();
                    data.setAddItemToActiveList(response.body().getZapperApiResponse().getResponseData().getAddItemToActiveListResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setActiveListItems(response.body().getZapperApiResponse().getResponseData().getGetActiveListItemsResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                NewItemResponse failResult = new NewItemResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged stage change that bundles the set-stage result with list info and items. Unlike
     * setStage, it does not save the target stage to SharedPreferences, so the stored stage is
     * left as it was.
     */
    public LiveData<SetStageValueResponse> makeStageChangeValueCall(HashMap<String, String> requestBody){

        final MutableLiveData<SetStageValueResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Three fields are copied: set-stage, active-list info and active-list items.
                    SetStageValueResponse data = new SetStageValueResponse();
                    data.setSetStage(response.body().getZapperApiResponse().getResponseData().getSetStageResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setActiveListItems(response.body().getZapperApiResponse().getResponseData().getGetActiveListItemsResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetStageValueResponse failResult = new SetStageValueResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * Another merged stage change. It bundles set-stage with list info and user info instead of
     * the list items, and it also leaves the stored stage in SharedPreferences untouched.
     */
    public LiveData<SetStageAndUpdateResponse> makeStageChangeCall(HashMap<String, String> requestBody){

        final MutableLiveData<SetStageAndUpdateResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Three fields are copied: set-stage, active-list info and get-user-info.
                    SetStageAndUpdateResponse data = new SetStageAndUpdateResponse();
                    data.setSetStage(response.body().getZapperApiResponse().getResponseData().getSetStageResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setUserInfo(response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                SetStageAndUpdateResponse failResult = new SetStageAndUpdateResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged call after a payment method is chosen. It bundles the set-payment-method result,
     * the active-list info and the saved payment details from one reply.
     */
    public LiveData<HasSelectedPaymentMethodResponse> makeSelectedPaymentMethodCall(HashMap<String, String> requestBody){

        final MutableLiveData<HasSelectedPaymentMethodResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Three fields are copied: set-payment-method, active-list info and payment
                    // details.
                    HasSelectedPaymentMethodResponse data = new HasSelectedPaymentMethodResponse();
                    data.setSetPaymentMethod(response.body().getZapperApiResponse().getResponseData().getSetPaymentMethodResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setPaymentDetails(response.body().getZapperApiResponse().getResponseData().getGetPaymentDetailsResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                HasSelectedPaymentMethodResponse failResult = new HasSelectedPaymentMethodResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged payment submission whose reply part depends on paymentType. It also copies list
     * info, set-stage and user info from the same reply. paymentType is captured by the callback
     * and read only after a successful reply, and it must not be null, since a switch on a null
     * String throws NullPointerException.
     */
    public LiveData<SubmitPaymentDetailsResponse> makeSubmitPaymentDetailsCall(HashMap<String, String> requestBody, String paymentType){

        final MutableLiveData<SubmitPaymentDetailsResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    SubmitPaymentDetailsResponse data = new SubmitPaymentDetailsResponse();

                    // Exactly one payment part is set, and only for the codes "BCS", "CHQ" or
                    // "PPL". For example, "PPL" sets only the PayPal part. Any other code matches
                    // no case and sets none of them, but the three common parts below are still
                    // filled.
                    switch (paymentType){
                        case "BCS":
                            data.setSubmitPaymentDetailsBacsResponse(response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsBacsResponse());
                            break;

                        case "CHQ":
                            data.setSubmitPaymentDetailsChequeResponse(response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsChequeResponse());

                            break;

                        case "PPL":
                            data.setSubmitPaymentDetailsPaypalResponse(response.body().getZapperApiResponse().getResponseData().getSubmitPaymentDetailsPaypalResponse());

                            break;

                    }
                    // These three parts are copied for every payment type, including an unmatched
                    // one.
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setSetStage(response.body().getZapperApiResponse().getResponseData().getSetStageResponse());
                    data.setUserInfo(response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                // On transport failure only the failure message is set; no payment, list, stage or
                // user part is filled.
                SubmitPaymentDetailsResponse failResult = new SubmitPaymentDetailsResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged call for the trade review step. It bundles payment details, active-list info,
     * set-stage and user info from one reply. Like the other merged calls it does not write the
     * stage to SharedPreferences.
     */
    public LiveData<ReviewTradeResponse> makeReviewTradeCall(HashMap<String, String> requestBody){

        final MutableLiveData<ReviewTradeResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Four fields are copied: payment details, active-list info, set-stage and
                    // user info.
                    ReviewTradeResponse data = new ReviewTradeResponse();
                    data.setPaymentDetails(response.body().getZapperApiResponse().getResponseData().getGetPaymentDetailsResponse());
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setSetStage(response.body().getZapperApiResponse().getResponseData().getSetStageResponse());
                    data.setUserInfo(response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                ReviewTradeResponse failResult = new ReviewTradeResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }

    /**
     * A merged refresh of list info, list items and user info. Observers can see three kinds of
     * value: a filled bundle, a null after an API error, or a bundle carrying only a failure
     * message. A non-200 code still posts nothing.
     */
    public LiveData<UpdateDataResponse> makeUpdateDataCall(HashMap<String, String> requestBody){

        final MutableLiveData<UpdateDataResponse> responseLiveData = new MutableLiveData<>();
        dataService.sendRequest(requestBody).enqueue(new Callback<JsonResponse>() {
            @Override
            public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
                if (response.code() != 200){
                    Log.i("error", "error reading data "+response.code());
                } else if (response.body().getZapperApiResponse().getError()!=null){
                    // Posting null, unlike most methods here, lets observers react to an API
                    // error. For example, an envelope with an error object gives observers a null
                    // value, so they must null-check before reading any part.
                    responseLiveData.setValue(null);
                    Log.i("error", "error API "+response.body().getZapperApiResponse().getError().getErrorDescription());
                } else {

                    // Three fields are copied: active-list info, active-list items and user info.
                    UpdateDataResponse data = new UpdateDataResponse();
                    data.setActiveListInfo(response.body().getZapperApiResponse().getResponseData().getGetActiveListInfoResponse());
                    data.setActiveListItems(response.body().getZapperApiResponse().getResponseData().getGetActiveListItemsResponse());
                    data.setUserInfo(response.body().getZapperApiResponse().getResponseData().getGetUserInfoResponse());

                    responseLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<JsonResponse> call, Throwable t) {
                Log.i("error","error reading data");
                UpdateDataResponse failResult = new UpdateDataResponse();
                failResult.setFailure(t.getMessage());
                responseLiveData.setValue(failResult);
            }
        });

        return responseLiveData;
    }
}
