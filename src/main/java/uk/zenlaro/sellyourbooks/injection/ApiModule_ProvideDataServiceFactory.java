/*
 * Supplies DataService to the graph by passing a Retrofit instance from its provider into
 * ApiModule.provideDataService.
 */
package uk.zenlaro.sellyourbooks.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.zenlaro.sellyourbooks.data.remote.DataService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideDataServiceFactory implements Factory<DataService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDataServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    // Pulls a Retrofit from the provider and calls the module on every get(); nothing is cached in
    // this class, so whether callers share one DataService depends on caching outside it.
    return provideDataService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDataServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDataServiceFactory(module, retrofitProvider);
  }

  public static DataService provideDataService(ApiModule instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDataService(retrofit));
  }
}
