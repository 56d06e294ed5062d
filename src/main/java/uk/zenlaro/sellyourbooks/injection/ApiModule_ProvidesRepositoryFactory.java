/*
 * Supplies Repository by passing DataService and SharedPreferences into
 * ApiModule.providesRepository, joining the Retrofit-backed service with locally stored
 * preferences.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.remote.DataService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesRepositoryFactory implements Factory<Repository> {
  private final ApiModule module;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApiModule_ProvidesRepositoryFactory(ApiModule module,
      Provider<DataService> dataServiceProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Repository get() {
    // DataService is resolved before the preferences, and both are fetched from their providers on
    // each call, so any reuse of either depends on those providers.
    return providesRepository(module, dataServiceProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvidesRepositoryFactory create(ApiModule module,
      Provider<DataService> dataServiceProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ApiModule_ProvidesRepositoryFactory(module, dataServiceProvider, preferencesProvider);
  }

  // Static entry for arguments already in hand; whatever the module returns is checked, and null
  // throws NullPointerException.
  public static Repository providesRepository(ApiModule instance, DataService dataService,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(dataService, preferences));
  }
}
