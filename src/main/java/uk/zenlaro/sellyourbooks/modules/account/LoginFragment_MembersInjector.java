/*
 * Dagger members injector for LoginFragment. It holds providers for the ViewModelProvider.Factory
 * and the SharedPreferences, and injectMembers fetches one value from each and stores it in the
 * fragment's viewModelFactory and preferences fields. The static inject methods let a component
 * set either field without an injector instance.
 */
package uk.zenlaro.sellyourbooks.modules.account;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The factory comes first and then the preferences. Each provider is asked on every call, so
    // injecting again replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory in LoginFragment cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(LoginFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
