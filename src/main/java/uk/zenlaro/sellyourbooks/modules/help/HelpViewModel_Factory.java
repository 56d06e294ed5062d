/*
 * Creates HelpViewModel instances for the dependency graph. get() asks the repository and session
 * providers for their current values each time and passes them to newInstance, so every call
 * returns a new view model. create and newInstance are static entry points: create wraps
 * providers, and newInstance builds directly from ready dependencies.
 */
package uk.zenlaro.sellyourbooks.modules.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HelpViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HelpViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static HelpViewModel newInstance(Repository repository, SessionManager sessionManager) {
    return new HelpViewModel(repository, sessionManager);
  }
}
