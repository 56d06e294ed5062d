/*
 * Gives a ChequeFragment its ViewModel factory and SharedPreferences by writing straight into its
 * fields. injectMembers pulls one value from each stored provider and routes it through the static
 * setters, which can also be used alone with ready values. create only wraps the constructor.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChequeFragment_MembersInjector implements MembersInjector<ChequeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ChequeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChequeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ChequeFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ChequeFragment instance) {
    // The providers are queried on every call, so instance sharing follows their scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(ChequeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ChequeFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
