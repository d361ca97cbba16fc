package utils

import android.content.Context
import app.events.AppUtilsHolder

/**
 * Preference writes under the name part of the profile code calls them by; they go to the same
 * "Saturdays" preferences as AppUtils.
 */
object SharedPrefUtils {

    fun putString(context: Context, key: String, value: String?) {
        AppUtilsHolder.AppUtils.setStringPref(context, key, value)
    }
}
