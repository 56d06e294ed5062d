/*
 * Builds Repository objects for Dagger: create stores the two providers, and each get() pulls a
 * DataService and a SharedPreferences from them and passes both to newInstance, which calls the
 * Repository constructor directly.
 */
package uk.zenlaro.sellyourbooks.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.remote.DataService;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public Repository_Factory(Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Repository get() {
    // Both providers are queried anew on every call, so whether the Repository receives a shared
    // or a fresh DataService and SharedPreferences depends on how those providers are bound.
    return newInstance(dataServiceProvider.get(), preferencesProvider.get());
  }

  public static Repository_Factory create(Provider<DataService> dataServiceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new Repository_Factory(dataServiceProvider, preferencesProvider);
  }

  public static Repository newInstance(DataService dataService, SharedPreferences preferences) {
    return new Repository(dataService, preferences);
  }
}
