/*
 * Completes field injection for ReviewTradeFragment. The create method stores a provider for a
 * ViewModelProvider.Factory and one for SharedPreferences. injectMembers then reads each provider
 * once and writes the values into the fragment's fields through the two static helpers. Those
 * helpers can also be called on their own, and they rely on the fields being reachable from this
 * package.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewTradeFragment_MembersInjector implements MembersInjector<ReviewTradeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ReviewTradeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReviewTradeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ReviewTradeFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * Runs both injections in a set order, factory then preferences. The providers are queried on
   * each call, and their scoping decides whether the same objects are handed out again.
   */
  @Override
  public void injectMembers(ReviewTradeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(ReviewTradeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ReviewTradeFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
