/*
 * Fills a BankTransferFragment's ViewModel factory and SharedPreferences fields by assigning them
 * directly, so those fields must be reachable from this package. injectMembers takes one value
 * from each provider and passes it to the two static setters. The setters can also be called on
 * their own with values already at hand. create is a static shorthand for the constructor.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankTransferFragment_MembersInjector implements MembersInjector<BankTransferFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BankTransferFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BankTransferFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BankTransferFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BankTransferFragment instance) {
    // Each injectMembers call asks the providers again, so whether fragments share one factory or
    // one preferences object depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(BankTransferFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(BankTransferFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
