package app.network

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the app's backend. Every service shares one client carrying
 * [ApiInterceptor] and one Gson converter.
 *
 * The backend's address is one setting, [BASE_URL_SETTING]: the JVM system property of that name,
 * or else the `<meta-data>` of that name in the application's manifest. Runs and tests set it
 * before the app starts, pointing it at the server they use; services are built for the address it
 * names at the time (one Retrofit per address and application).
 */
class RetrofitFactory {

    companion object {

        const val BASE_URL_SETTING = "app.baseUrl"

        /**
         * The application context of the first service built; ApiInterceptor reads the session
         * from it when it was made without one.
         */
        @Volatile
        @JvmStatic
        var applicationContext: Context? = null
            private set

        @Volatile
        private var retrofit: Retrofit? = null

        @Volatile
        private var client: OkHttpClient? = null

        @JvmStatic
        fun <S> createService(context: Context, serviceClass: Class<S>): S =
            retrofit(context).create(serviceClass)

        /**
         * The base URL the setting gives, always ending in "/" (every route is relative).
         */
        @JvmStatic
        fun baseUrl(context: Context): String {
            val configured = System.getProperty(BASE_URL_SETTING)?.takeIf { it.isNotBlank() }
                ?: manifestSetting(context)
                ?: throw IllegalStateException(
                    "No backend address: set the system property or manifest meta-data $BASE_URL_SETTING"
                )
            return if (configured.endsWith("/")) configured else "$configured/"
        }

        private fun manifestSetting(context: Context): String? = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(BASE_URL_SETTING)?.takeIf { it.isNotBlank() }
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }

        private fun retrofit(context: Context): Retrofit = synchronized(this) {
            val appContext = context.applicationContext ?: context
            val baseUrl = baseUrl(appContext)
            retrofit?.takeIf { it.baseUrl().toString() == baseUrl && applicationContext === appContext }
                ?: Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client(appContext))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .also { retrofit = it }
        }

        private fun client(appContext: Context): OkHttpClient =
            client?.takeIf { applicationContext === appContext } ?: OkHttpClient.Builder()
                .addInterceptor(ApiInterceptor(appContext))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()
                .also {
                    applicationContext = appContext
                    client = it
                }
    }
}
