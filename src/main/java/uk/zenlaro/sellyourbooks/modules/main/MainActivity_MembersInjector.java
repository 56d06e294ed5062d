/*
 * Dagger members injector for MainActivity, which receives only SharedPreferences. injectMembers
 * takes one value from the provider and writes it into the activity's preferences field. The
 * static injectPreferences lets a component do that without an instance.
 */
package uk.zenlaro.sellyourbooks.modules.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    // Writes the field directly, so preferences in MainActivity must not be private.
    instance.preferences = preferences;
  }
}
