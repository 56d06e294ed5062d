/*
 * Dagger members injector for ChangeEmailFragment. It holds providers for the
 * ViewModelProvider.Factory and the SharedPreferences, and injectMembers takes one value from each
 * and writes it into the fragment's viewModelFactory and preferences fields. The static inject
 * methods let a component assign either field without an injector instance.
 */
package uk.zenlaro.sellyourbooks.modules.account;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ChangeEmailFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // The factory is assigned before the preferences, and both providers are asked anew on each
    // call, so injecting the same fragment twice overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(ChangeEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory in ChangeEmailFragment must be visible to
    // this package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ChangeEmailFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
