/*
 * Retrofit interface with one call: it POSTs a string-keyed map as the body to the root path "/"
 * and reads the reply as a JsonResponse.
 */
package uk.zenlaro.sellyourbooks.data.remote;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import uk.zenlaro.sellyourbooks.data.remote.models.JsonResponse;

public interface DataService {

    @POST("/")
    @Headers("Accept: application/json")
    Call<JsonResponse> sendRequest(@Body HashMap<String, String> requestBody);

}
