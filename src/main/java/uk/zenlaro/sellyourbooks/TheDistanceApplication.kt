/*
 * Application subclass that records itself in a companion field when constructed, so code without
 * a Context can call applicationContext(). In onCreate it builds the Dagger ApiComponent from
 * AppModule and ApiModule. applicationContext() throws a NullPointerException if it is called
 * before the instance exists.
 */
package uk.zenlaro.sellyourbooks

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

import uk.zenlaro.sellyourbooks.injection.ApiComponent
import uk.zenlaro.sellyourbooks.injection.ApiModule
import uk.zenlaro.sellyourbooks.injection.AppModule
import uk.zenlaro.sellyourbooks.injection.DaggerApiComponent

class TheDistanceApplication : Application() {

    var applicationComponent: ApiComponent? = null

    @Inject lateinit var preferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()

        applicationComponent = DaggerApiComponent
            .builder()
            .appModule(AppModule(this))
            .apiModule(ApiModule())
            .build()

        // This has to run after build(), and preferences stays uninitialised until this call
        // injects it.
        applicationComponent!!.inject(this)
    }

    init {
        instance = this
    }

    companion object {
        private var instance: TheDistanceApplication? = null

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }
}
