/*
 * Feeds the graph the application object passed to its constructor, under both its own type and
 * the plain Application type, and derives the default SharedPreferences and an RxLocation from it.
 * The module must be constructed with the application before the component can be built, since
 * every binding here comes from that one field.
 */
package uk.zenlaro.sellyourbooks.injection;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.patloew.rxlocation.RxLocation;

import dagger.Provides;

import javax.inject.Singleton;

import uk.zenlaro.sellyourbooks.TheDistanceApplication;

@dagger.Module public class AppModule {

    private TheDistanceApplication application;

    public AppModule(TheDistanceApplication application) {
        this.application = application;
    }

    @Provides @Singleton TheDistanceApplication provideAppContext() {
        return application;
    }

    /**
     * Same object as provideAppContext, exposed as Application for bindings such as the HTTP cache
     * that ask for the base type.
     */
    @Provides @Singleton public Application provideApplication() {
        return application;
    }

    /**
     * Uses the injected parameter rather than the field; both are the same object because
     * provideAppContext returns the field.
     */
    @Provides @Singleton SharedPreferences providePreferences(TheDistanceApplication application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides @Singleton RxLocation provideRxLocation(TheDistanceApplication application) {
        return new RxLocation(application);
    }
}
