/*
 * Builds the OkHttpClient binding from the Cache binding, completing the Application to Cache to
 * client link of the network setup.
 */
package uk.zenlaro.sellyourbooks.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideOkhttpClientFactory(ApiModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the Cache from its provider before calling the module, on every call; this class
    // keeps no client of its own.
    return provideOkhttpClient(module, cacheProvider.get());
  }

  public static ApiModule_ProvideOkhttpClientFactory create(ApiModule module,
      Provider<Cache> cacheProvider) {
    return new ApiModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }

  // Static form lets callers that already hold a Cache skip the provider; a null client from the
  // module throws NullPointerException.
  public static OkHttpClient provideOkhttpClient(ApiModule instance, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(cache));
  }
}
