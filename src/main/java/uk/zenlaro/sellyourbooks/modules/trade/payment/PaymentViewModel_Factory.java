/*
 * Creates PaymentViewModel objects from a Repository provider and a SessionManager provider. get
 * asks both providers on every call and builds a new view model each time. newInstance builds one
 * from values already held, and create is a static shorthand for the constructor.
 */
package uk.zenlaro.sellyourbooks.modules.trade.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PaymentViewModel_Factory(
      Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // No caching here: two get calls give two distinct view models.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PaymentViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static PaymentViewModel newInstance(Repository repository,
      SessionManager sessionManager) {
    return new PaymentViewModel(repository, sessionManager);
  }
}
