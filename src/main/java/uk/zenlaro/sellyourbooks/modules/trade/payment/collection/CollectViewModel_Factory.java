/*
 * Supplies CollectViewModel instances for dependency injection. The create method keeps the
 * Repository and SessionManager providers, and each get call builds a view model from one value of
 * each. newInstance does only the construction, for callers that already hold both dependencies.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CollectViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Nothing is kept between calls, so each call returns a distinct view model.
   */
  @Override
  public CollectViewModel get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static CollectViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CollectViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static CollectViewModel newInstance(Repository repository, SessionManager sessionManager) {
    return new CollectViewModel(repository, sessionManager);
  }
}
