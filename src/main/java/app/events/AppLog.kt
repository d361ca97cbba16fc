package app.events

import android.util.Log

/**
 * The app's error log, under one tag.
 */
object AppLog {

    private const val TAG = "Saturdays"

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
