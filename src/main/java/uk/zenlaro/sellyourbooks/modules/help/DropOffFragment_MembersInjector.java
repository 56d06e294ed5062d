/*
 * Fills three fields of a DropOffFragment: the ViewModel factory, the SharedPreferences and an
 * RxLocation instance. The providers are fixed when the injector is built, either through the
 * constructor or through create. Each injectMembers call reads every provider once and passes the
 * value to a static setter, which assigns the fragment's field directly. The fragment must be
 * injected before it uses any of these fields, because until then they hold whatever default the
 * fragment gives them.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.patloew.rxlocation.RxLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropOffFragment_MembersInjector implements MembersInjector<DropOffFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<RxLocation> rxLocationProvider;

  public DropOffFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RxLocation> rxLocationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.rxLocationProvider = rxLocationProvider;
  }

  public static MembersInjector<DropOffFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RxLocation> rxLocationProvider) {
    return new DropOffFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider, rxLocationProvider);
  }

  @Override
  public void injectMembers(DropOffFragment instance) {
    // Fields are written in the order factory, preferences, location, so a provider that throws
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRxLocation(instance, rxLocationProvider.get());
  }

  public static void injectViewModelFactory(DropOffFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(DropOffFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRxLocation(DropOffFragment instance, RxLocation rxLocation) {
    instance.rxLocation = rxLocation;
  }
}
