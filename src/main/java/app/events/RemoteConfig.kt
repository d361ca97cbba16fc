package app.events

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remotely set values (conversion rates, feature flags, banners, update policy), read
 * from Firebase Remote Config. Until a fetch has been activated the defaults below apply, and keys
 * without one read as Firebase's own defaults ("", 0, false).
 */
class RemoteConfig {

    /**
     * Made on first use, with the defaults set and a fetch of the current values started.
     */
    val config: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().also {
            it.setDefaultsAsync(DEFAULTS)
            it.fetchAndActivate()
        }
    }

    fun getString(key: String): String = config.getString(key)

    fun getBoolean(key: String): Boolean = config.getBoolean(key)

    fun getDouble(key: String): Double = config.getDouble(key)

    fun getLong(key: String): Long = config.getLong(key)

    companion object {
        /**
         * Virtual try-on is offered unless the remote flag turns it off.
         */
        private val DEFAULTS: Map<String, Any> = mapOf("show_vto" to true)
    }
}
