/*
 * Contract for routing activity results; Factory.create hands back a CallbackManagerImpl, and
 * ActivityResultParameters holds one result's codes and intent.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory{
        /**
         * Lets Java callers write CallbackManager.Factory.create() without going through INSTANCE.
         */
        @JvmStatic
        fun create(): CallbackManager {
            return CallbackManagerImpl()
        }
    }
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
