/*
 * Exposes the application stored in AppModule as a TheDistanceApplication binding; it needs no
 * providers because the module already holds the value.
 */
package uk.zenlaro.sellyourbooks.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppContextFactory implements Factory<TheDistanceApplication> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TheDistanceApplication get() {
    return provideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  public static TheDistanceApplication provideAppContext(AppModule instance) {
    // If AppModule was constructed with null, this throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
