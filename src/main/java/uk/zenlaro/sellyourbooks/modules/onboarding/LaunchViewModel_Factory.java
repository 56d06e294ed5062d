/*
 * Creates LaunchViewModel instances. get asks both providers for a value on every call, so each
 * view model gets whatever they return at that time. The static newInstance skips the providers
 * and takes the dependencies directly.
 */
package uk.zenlaro.sellyourbooks.modules.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public LaunchViewModel_Factory(Provider<Repository> repositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Order matches the constructor: repository first, then session manager.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<Repository> repositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LaunchViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static LaunchViewModel newInstance(Repository repository, SessionManager sessionManager) {
    return new LaunchViewModel(repository, sessionManager);
  }
}
