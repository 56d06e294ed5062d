/*
 * Dagger module that builds the app's network stack and hands out its view models. Gson, and an
 * OkHttpClient with a disk cache and a user-agent interceptor, go into one Retrofit instance, and
 * the DataService interface is created from that instance. Repository wraps the service together
 * with SharedPreferences. Each provider is @Singleton, so each object is built once per component
 * and shared. The ViewModelProvider.Factory gives every view model it knows the same Repository
 * and SessionManager.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.zenlaro.sellyourbooks.Constants;
import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;
import uk.zenlaro.sellyourbooks.data.remote.DataService;
import uk.zenlaro.sellyourbooks.data.remote.interceptors.UserAgentRequestInterceptor;
import uk.zenlaro.sellyourbooks.modules.account.AccountViewModel;
import uk.zenlaro.sellyourbooks.modules.help.HelpViewModel;
import uk.zenlaro.sellyourbooks.modules.onboarding.LaunchViewModel;
import uk.zenlaro.sellyourbooks.modules.scan.ScanViewModel;
import uk.zenlaro.sellyourbooks.modules.trade.TradeViewModel;
import uk.zenlaro.sellyourbooks.modules.trade.payment.PaymentViewModel;
import uk.zenlaro.sellyourbooks.modules.trade.payment.collection.CollectViewModel;

/**
 * Network, data and view-model bindings. The JSON keys are PascalCase ("Failure"); the models
 * declare them in lower camel case, which UPPER_CAMEL_CASE maps back.
 */
@dagger.Module public class ApiModule {

    @Provides @Singleton Gson provideGson() {
        // With UPPER_CAMEL_CASE, a field named userName reads and writes the JSON key UserName.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    }

    @Provides @Singleton Cache provideHttpCache(Application application) {
        // Responses are cached in an http-cache folder under the app's cache directory, capped at
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB). OkHttp evicts old entries once that size
        // is exceeded.
        return new Cache(new File(application.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
    }

    @Provides @Singleton OkHttpClient provideOkhttpClient(Cache cache) {
        // Added as an application interceptor, so it runs once per call, before the cache is
        // consulted.
        return new OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(new UserAgentRequestInterceptor())
            .build();
    }

    @Provides @Singleton Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that has path segments but does not end in a slash. The
        // relative paths in DataService resolve against this URL.
        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(Constants.BASE_URL)
            .client(okHttpClient)
            .build();
    }

    @Provides @Singleton DataService provideDataService(Retrofit retrofit) {
        // Returns a proxy; each call on a DataService method becomes an HTTP request sent through
        // the client above, with bodies converted by the Gson instance.
        return retrofit.create(DataService.class);
    }

    @Provides @Singleton Repository providesRepository(DataService dataService, SharedPreferences preferences) {
        return new Repository(dataService, preferences);
    }

    @Provides @Singleton SessionManager providesSessionManager() {
        return new SessionManager();
    }

    @Provides @Singleton ViewModelProvider.Factory provideViewModelFactory(final Repository repository,
        final SessionManager sessionManager) {
        // Matches the requested class by identity, so a subclass of a listed view model is not
        // matched and falls through to the exception.
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull @Override public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == AccountViewModel.class) {
                    return (T) new AccountViewModel(repository, sessionManager);
                } else if (modelClass == HelpViewModel.class) {
                    return (T) new HelpViewModel(repository, sessionManager);
                } else if (modelClass == LaunchViewModel.class) {
                    return (T) new LaunchViewModel(repository, sessionManager);
                } else if (modelClass == ScanViewModel.class) {
                    return (T) new ScanViewModel(repository, sessionManager);
                } else if (modelClass == TradeViewModel.class) {
                    return (T) new TradeViewModel(repository, sessionManager);
                } else if (modelClass == PaymentViewModel.class) {
                    return (T) new PaymentViewModel(repository, sessionManager);
                } else if (modelClass == CollectViewModel.class) {
                    return (T) new CollectViewModel(repository, sessionManager);
                }
                // Any view model without its own branch fails here when ViewModelProvider first
                // asks for it, so each new view model needs a branch above.
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            }
        };
    }
}
