/*
 * Fills the two injected fields of a CollectFragment. The create method keeps one provider for a
 * ViewModelProvider.Factory and one for SharedPreferences, and injectMembers takes one value from
 * each and writes it into the fragment. The static inject methods each do a single field write and
 * can also be called on their own. The fragment's fields must be visible from this package,
 * because they are assigned directly.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFragment_MembersInjector implements MembersInjector<CollectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CollectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CollectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CollectFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * The factory is written before the preferences. Both providers are asked again on every call,
   * so whether two fragments share an object depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CollectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(CollectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(CollectFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
