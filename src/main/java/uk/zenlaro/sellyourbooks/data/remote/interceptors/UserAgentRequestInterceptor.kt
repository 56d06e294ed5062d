/*
 * OkHttp interceptor that adds a User-Agent header to every request and then passes the request
 * down the chain. The header joins a build label, a fixed app version string, the device model and
 * manufacturer, and the Android release with its matching VERSION_CODES name. The build label
 * comes from comparing Constants.API_KEY with the production and staging keys.
 */
package uk.zenlaro.sellyourbooks.data.remote.interceptors

import android.os.Build

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import uk.zenlaro.sellyourbooks.Constants

class UserAgentRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val buildType: String

        val userAgent = appVersion + " (" + device + ") Android (" + androidVersion + ")"
        val environment = Constants.API_KEY

        // A key that equals neither constant labels the build "Unknown" rather than failing.
        buildType = when (environment) {
            Constants.PRODUCTION_API_KEY -> "Production"
            Constants.STAGING_API_KEY -> "Staging"
            else -> "Unknown"
        }

        val interceptedRequest = chain.request().newBuilder().addHeader("User-Agent",
            "Zapper ($buildType)/$userAgent").build()

        return chain.proceed(interceptedRequest)
    }

    private val device: String
        get() = "model: " + Build.MODEL + ", manufacturer: " + Build.MANUFACTURER

    private val androidVersion: String
        get() {
            val builder = StringBuilder()
            builder.append("release: ").append(Build.VERSION.RELEASE)

            // Reflection over the VERSION_CODES fields finds the constant whose value equals
            // SDK_INT, and every field sharing that value is appended.
            for (field in Build.VERSION_CODES::class.java.fields) {
                val fieldName = field.name
                // If reading a field fails, the value stays -1, which no SDK_INT equals, so that
                // field adds nothing.
                var fieldValue = -1

                try {
                    fieldValue = field.getInt(Any())

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()

                } catch (e: IllegalAccessException) {
                    e.printStackTrace()

                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    builder.append(", sdk: ").append(fieldValue)
                    builder.append(", version name: ").append(fieldName)
                }

            }

            return builder.toString()
        }

    private val appVersion: String
        get() = "v3.1.3(93)"
}
