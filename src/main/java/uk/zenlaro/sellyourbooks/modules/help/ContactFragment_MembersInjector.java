/*
 * Fills the two injected fields of a ContactFragment, the ViewModel factory and the
 * SharedPreferences, from providers held since construction. Each injectMembers call asks both
 * providers for a value and passes it to a static setter. The setters write straight into fields
 * that are visible to this package, so the fragment must be injected before it reads either field.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ContactFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ContactFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The factory is assigned before the preferences. The static setters also let one field be set
    // on its own, without building an injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(ContactFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(ContactFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
