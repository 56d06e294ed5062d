/*
 * Sets CarouselFragment's package-visible preferences field. injectMembers takes one value from
 * the provider on each call, and the static injectPreferences lets a caller pass the value
 * directly.
 */
package uk.zenlaro.sellyourbooks.modules.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselFragment_MembersInjector implements MembersInjector<CarouselFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CarouselFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CarouselFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CarouselFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CarouselFragment instance) {
    // CarouselFragment calls injection from onCreateView, so the field is set before it builds its
    // editor.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(CarouselFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
