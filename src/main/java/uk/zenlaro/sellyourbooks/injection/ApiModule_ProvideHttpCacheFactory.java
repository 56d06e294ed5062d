/*
 * Supplies the OkHttp Cache by handing the Application from its provider to
 * ApiModule.provideHttpCache; the resulting Cache is the input that
 * ApiModule_ProvideOkhttpClientFactory asks for.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideHttpCacheFactory(ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is resolved only when get() runs, not when the factory is built, and the
    // module is called again on each call.
    return provideHttpCache(module, applicationProvider.get());
  }

  public static ApiModule_ProvideHttpCacheFactory create(ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache(ApiModule instance, Application application) {
    // Turns a null Cache from the module into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}
