/*
 * Sets the ViewModel factory on a FaqDetailFragment from a provider held since construction. Each
 * injectMembers call asks the provider for a value and passes it to the static setter, which
 * writes the fragment's field directly. This must run before the fragment reads that field.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqDetailFragment_MembersInjector implements MembersInjector<FaqDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaqDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaqDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaqDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FaqDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
