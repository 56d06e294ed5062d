/*
 * Gives a FaqFragment its ViewModel factory. The provider is stored once by the constructor or by
 * create, and each injectMembers call reads it again and hands the result to the static setter.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FaqFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FaqFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package.
   */
  public static void injectViewModelFactory(FaqFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
