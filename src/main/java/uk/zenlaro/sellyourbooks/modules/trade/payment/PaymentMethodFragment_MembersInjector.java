/*
 * Supplies a PaymentMethodFragment with a ViewModel factory and SharedPreferences by direct field
 * assignment, so the fields must be visible to this package. injectMembers fetches one value from
 * each provider on every call and hands it to the matching static setter. The setters also work
 * alone for callers that already hold the values, and create just calls the constructor.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PaymentMethodFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // A new get on each call; whether the same factory comes back is up to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(PaymentMethodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(PaymentMethodFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
