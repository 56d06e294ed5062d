/*
 * Sets the preferences field of a TheDistanceApplication instance. create wraps a
 * SharedPreferences provider, and injectMembers asks that provider for a value on each call and
 * hands it to injectPreferences. injectPreferences assigns the field directly from this class, so
 * the field must stay accessible here and cannot be private.
 */
package uk.zenlaro.sellyourbooks;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheDistanceApplication_MembersInjector implements MembersInjector<TheDistanceApplication> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TheDistanceApplication_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TheDistanceApplication> create(Provider<SharedPreferences> preferencesProvider) {
    return new TheDistanceApplication_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TheDistanceApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(TheDistanceApplication instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
