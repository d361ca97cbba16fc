package app.events

/**
 * Told when the device gains or loses its internet connection (see NetworkChangeCallback).
 */
interface NetworkChangeListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
