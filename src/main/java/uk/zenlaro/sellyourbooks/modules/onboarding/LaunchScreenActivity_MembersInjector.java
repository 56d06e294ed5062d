/*
 * Sets LaunchScreenActivity's view-model factory and injected preferences from two providers, in
 * that order. Each injectMembers call takes a value from each provider. The static setters let a
 * caller assign either field directly.
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchScreenActivity_MembersInjector implements MembersInjector<LaunchScreenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public LaunchScreenActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LaunchScreenActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> preferencesProvider) {
    return new LaunchScreenActivity_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LaunchScreenActivity instance) {
    // Both fields must be set before LaunchScreenActivity reads preferences or builds its view
    // model. Its onCreate calls injection right after setContentView, ahead of both uses.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(LaunchScreenActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(LaunchScreenActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
