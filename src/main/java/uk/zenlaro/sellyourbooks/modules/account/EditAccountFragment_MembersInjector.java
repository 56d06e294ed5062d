/*
 * Dagger members injector for EditAccountFragment. It stores providers for the
 * ViewModelProvider.Factory and the SharedPreferences, and injectMembers takes one value from each
 * and writes it into the fragment's viewModelFactory and preferences fields. The static inject
 * methods allow a component to assign either field directly, without an instance.
 */
package uk.zenlaro.sellyourbooks.modules.account;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EditAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EditAccountFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // The factory is assigned before the preferences, and the providers are asked anew on every
    // call, so repeating the injection overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(EditAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment, so viewModelFactory in EditAccountFragment must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(EditAccountFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
