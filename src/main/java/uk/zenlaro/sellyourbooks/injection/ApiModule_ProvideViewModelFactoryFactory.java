/*
 * Supplies the ViewModelProvider.Factory that screens use to build their view models, combining a
 * Repository and a SessionManager from their providers through ApiModule.provideViewModelFactory.
 * It sits at the end of the chain in this package, since Repository itself is built from
 * DataService and SharedPreferences.
 */
package uk.zenlaro.sellyourbooks.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ApiModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiModule_ProvideViewModelFactoryFactory(ApiModule module,
      Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved in argument order, repository first, on every call; if either
    // provider throws, the module method is never reached.
    return provideViewModelFactory(module, repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvideViewModelFactoryFactory create(ApiModule module,
      Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideViewModelFactoryFactory(module, repositoryProvider, sessionManagerProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ApiModule instance,
      Repository repository, SessionManager sessionManager) {
    // Static entry for callers that already hold both arguments; a null factory from the module is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(repository, sessionManager));
  }
}
