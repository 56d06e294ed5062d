/*
 * Supplies ScanViewModel instances: get() asks the two providers for a Repository and a
 * SessionManager and passes them to newInstance, which calls the constructor. create wraps the
 * providers into a factory, and newInstance builds a view model directly from dependencies that
 * are already resolved.
 */
package uk.zenlaro.sellyourbooks.modules.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.data.Repository;
import uk.zenlaro.sellyourbooks.data.SessionManager;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ScanViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ScanViewModel get() {
    // Builds a new ScanViewModel on every call; the factory keeps no instance of its own.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ScanViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static ScanViewModel newInstance(Repository repository, SessionManager sessionManager) {
    return new ScanViewModel(repository, sessionManager);
  }
}
