/*
 * Fills the view model factory and SharedPreferences fields of the fragment it serves. The create
 * method stores a provider for each, and injectMembers reads both providers and assigns the
 * results in a fixed order. The static inject methods each perform one field write and can be used
 * without an injector instance. The fields are assigned directly, so they must not be private in
 * the fragment.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HermesFragment_MembersInjector implements MembersInjector<HermesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public HermesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HermesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new HermesFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * Sets the factory first and the preferences second. Every call asks both providers again, so
   * sharing between fragments depends only on the providers' scoping.
   */
  @Override
  public void injectMembers(HermesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(HermesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(HermesFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
