/*
 * Dagger members injector for ResetPasswordFragment. It keeps providers for the
 * ViewModelProvider.Factory and the SharedPreferences, and injectMembers takes one value from each
 * and writes it into the fragment's viewModelFactory and preferences fields. The static inject
 * methods allow either field to be set without an injector instance.
 */
package uk.zenlaro.sellyourbooks.modules.account;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The factory is assigned first and then the preferences. The providers are asked anew on
    // every call, so a second injection replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory in ResetPasswordFragment cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ResetPasswordFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
