/*
 * Supplies SessionManager from ApiModule.providesSessionManager, which takes no other bindings, so
 * this factory holds only the module and no providers.
 */
package uk.zenlaro.sellyourbooks.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.zenlaro.sellyourbooks.data.SessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final ApiModule module;

  public ApiModule_ProvidesSessionManagerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    // Every get() calls the module method again; this class keeps no SessionManager of its own.
    return providesSessionManager(module);
  }

  public static ApiModule_ProvidesSessionManagerFactory create(ApiModule module) {
    return new ApiModule_ProvidesSessionManagerFactory(module);
  }

  public static SessionManager providesSessionManager(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionManager());
  }
}
