package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.events.AppUtilsHolder
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Adds the headers every call to the backend carries, read from the "Saturdays" preferences at
 * the time of the call: the saved session token (Authorization: Bearer, only while one is saved),
 * the chosen language (Accept-Language: "saved_language", or the device language when none was
 * chosen) and the device id (ANDROID_ID).
 *
 * Made without a context it reads the preferences through the context RetrofitFactory was first
 * given; before that there is no session to send, only the language.
 */
class ApiInterceptor @JvmOverloads constructor(private val context: Context? = null) : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val context = context ?: RetrofitFactory.applicationContext
        var language: String? = null
        if (context != null) {
            AppUtilsHolder.AppUtils.getStringPref(context, "token")
                ?.takeIf { it.isNotEmpty() }
                ?.let { builder.header("Authorization", "Bearer $it") }
            language = AppUtilsHolder.AppUtils.getStringPref(context, "saved_language")
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.let { builder.header("device-id", it) }
        }
        builder.header(
            "Accept-Language",
            language?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language
        )
        return chain.proceed(builder.build())
    }
}
