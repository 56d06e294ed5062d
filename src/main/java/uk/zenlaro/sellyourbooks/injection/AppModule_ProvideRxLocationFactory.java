/*
 * Supplies RxLocation by constructing it around the TheDistanceApplication obtained from its
 * provider, through AppModule.provideRxLocation.
 */
package uk.zenlaro.sellyourbooks.injection;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRxLocationFactory implements Factory<RxLocation> {
  private final AppModule module;

  private final Provider<TheDistanceApplication> applicationProvider;

  public AppModule_ProvideRxLocationFactory(AppModule module,
      Provider<TheDistanceApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxLocation get() {
    // The module method uses new, so each call here builds a fresh RxLocation; sharing one
    // instance relies on caching outside this class.
    return provideRxLocation(module, applicationProvider.get());
  }

  public static AppModule_ProvideRxLocationFactory create(AppModule module,
      Provider<TheDistanceApplication> applicationProvider) {
    return new AppModule_ProvideRxLocationFactory(module, applicationProvider);
  }

  public static RxLocation provideRxLocation(AppModule instance, TheDistanceApplication application) {
    // A constructor result is never null, so for the shown module method this check cannot fire,
    // but it still guards the binding if the module changes.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocation(application));
  }
}
