/*
 * Dagger members injector for PreviousTradesDetailFragment. It holds providers for the
 * ViewModelProvider.Factory and the SharedPreferences, and injectMembers takes one value from each
 * and writes it into the fragment's viewModelFactory and preferences fields. The static inject
 * methods let a component assign either field directly, without building an injector.
 */
package uk.zenlaro.sellyourbooks.modules.account.previous_trades;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousTradesDetailFragment_MembersInjector implements MembersInjector<PreviousTradesDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreviousTradesDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PreviousTradesDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreviousTradesDetailFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PreviousTradesDetailFragment instance) {
    // The factory is set before the preferences, and both providers are asked again on each call,
    // so injecting the same fragment twice overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(PreviousTradesDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory in PreviousTradesDetailFragment must be
    // visible to this package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(PreviousTradesDetailFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
