/*
 * Sets the view model factory and SharedPreferences fields on the fragment this injector serves.
 * The create method wraps one provider for each dependency. injectMembers reads both providers and
 * routes each value through a static helper that does one direct field assignment. Because of that
 * direct assignment, the fragment's fields must be visible from this package, and the helpers can
 * be called without an injector.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YodelFragment_MembersInjector implements MembersInjector<YodelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public YodelFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<YodelFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new YodelFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  /**
   * Injects the factory first and the preferences second. Both providers are called on every
   * injection, and their scoping decides whether objects are reused.
   */
  @Override
  public void injectMembers(YodelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(YodelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(YodelFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
