/*
 * Injects two dependencies into a TradeCompletedFragment, a ViewModelProvider.Factory and
 * SharedPreferences. The create method builds an injector around one provider for each.
 * injectMembers fetches a value from each provider and assigns it through the matching static
 * helper. The helpers write the fragment's fields directly, so those fields must be accessible
 * from this package, and the helpers can be used without an injector.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeCompletedFragment_MembersInjector implements MembersInjector<TradeCompletedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public TradeCompletedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TradeCompletedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TradeCompletedFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * Writes the factory before the preferences. Each call fetches fresh values from the providers,
   * and provider scoping alone decides whether instances repeat.
   */
  @Override
  public void injectMembers(TradeCompletedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(TradeCompletedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(TradeCompletedFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
