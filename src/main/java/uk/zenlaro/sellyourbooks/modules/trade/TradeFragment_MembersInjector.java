/*
 * Fills the two injectable fields of a TradeFragment: injectMembers asks each held Provider for a
 * value and passes it to a static setter that writes the fragment's field directly. The providers
 * are kept from construction, so every injectMembers call asks them again; whether the same
 * objects come back depends on how those providers are bound.
 */
package uk.zenlaro.sellyourbooks.modules.trade;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public TradeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TradeFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // The view-model factory is set before the preferences, but neither setter reads the other
    // field, so this order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so the field can be set from a value that is already resolved, without building an
   * injector.
   */
  public static void injectViewModelFactory(TradeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(TradeFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
