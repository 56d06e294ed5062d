/*
 * Fills the two injectable fields of a ScanFragment: injectMembers asks each held Provider for a
 * value and passes it to a static setter that writes the fragment's field directly. The providers
 * are kept from construction, so every injectMembers call asks them again; whether the same
 * objects come back depends on how those providers are bound.
 */
package uk.zenlaro.sellyourbooks.modules.scan;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ScanFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The view-model factory is set before the preferences, but neither setter reads the other
    // field, so this order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so the field can be set from a value that is already resolved, without building an
   * injector.
   */
  public static void injectViewModelFactory(ScanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ScanFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
