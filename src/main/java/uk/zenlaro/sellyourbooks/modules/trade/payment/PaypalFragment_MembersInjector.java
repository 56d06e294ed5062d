/*
 * Sets a PaypalFragment's ViewModel factory and SharedPreferences fields directly, so they must be
 * reachable from this package. injectMembers takes one value from each provider per call and
 * passes it to the static setters, which callers may also use with values in hand. create only
 * wraps the constructor.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaypalFragment_MembersInjector implements MembersInjector<PaypalFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PaypalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PaypalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PaypalFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PaypalFragment instance) {
    // The providers are asked anew each time; sharing depends on their scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(PaypalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(PaypalFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
