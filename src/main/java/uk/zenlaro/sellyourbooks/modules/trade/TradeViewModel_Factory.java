/*
 * Supplies TradeViewModel instances: get() asks the two providers for a Repository and a
 * SessionManager and passes them to newInstance, which calls the constructor. create wraps the
 * providers into a factory, and newInstance builds a view model directly from dependencies that
 * are already resolved.
 */
package uk.zenlaro.sellyourbooks.modules.trade;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class TradeViewModel_Factory implements Factory<TradeViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TradeViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TradeViewModel get() {
    // Builds a new TradeViewModel on every call; the factory keeps no instance of its own.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static TradeViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TradeViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static TradeViewModel newInstance(Repository repository, SessionManager sessionManager) {
    return new TradeViewModel(repository, sessionManager);
  }
}
