/*
 * Sets the SharedPreferences field of a SettingsFragment from a provider fixed at construction.
 * Each injectMembers call reads the provider once and hands the value to the static setter, which
 * assigns the fragment's field directly. This must happen before the fragment reads its
 * preferences.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SettingsFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
