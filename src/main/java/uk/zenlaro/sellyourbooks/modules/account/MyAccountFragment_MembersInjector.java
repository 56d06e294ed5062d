/*
 * Dagger members injector for MyAccountFragment. It holds providers for the
 * ViewModelProvider.Factory and the SharedPreferences, and injectMembers takes one value from each
 * and writes it into the fragment's viewModelFactory and preferences fields. The static inject
 * methods let a component assign either field on its own.
 */
package uk.zenlaro.sellyourbooks.modules.account;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MyAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MyAccountFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The factory is set before the preferences, and both providers are asked again each time, so
    // a repeated injection overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(MyAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory in MyAccountFragment must be visible to this
    // package, not private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(MyAccountFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
