/*
 * Dagger members injector for PreviousTradesFragment, which receives only a
 * ViewModelProvider.Factory. injectMembers takes one factory from the provider and writes it into
 * the fragment's viewModelFactory field. The static injectViewModelFactory lets a component set
 * the field without an instance.
 */
package uk.zenlaro.sellyourbooks.modules.account.previous_trades;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousTradesFragment_MembersInjector implements MembersInjector<PreviousTradesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PreviousTradesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreviousTradesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PreviousTradesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreviousTradesFragment instance) {
    // The provider is asked on every call, so injecting again replaces the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PreviousTradesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory in PreviousTradesFragment cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
