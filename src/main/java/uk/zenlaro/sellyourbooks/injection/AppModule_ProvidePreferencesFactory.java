/*
 * Supplies SharedPreferences by giving the TheDistanceApplication from its provider to
 * AppModule.providePreferences, which opens the default preference file for that context; the
 * result is the preferences input to ApiModule_ProvidesRepositoryFactory.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<TheDistanceApplication> applicationProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<TheDistanceApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is resolved at each get(), and this call always reaches the module; the
    // module's @Singleton marking only takes effect through caching outside this class.
    return providePreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<TheDistanceApplication> applicationProvider) {
    return new AppModule_ProvidePreferencesFactory(module, applicationProvider);
  }

  // Static entry for callers already holding the application; a null result from the module throws
  // NullPointerException.
  public static SharedPreferences providePreferences(AppModule instance,
      TheDistanceApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
  }
}
