/*
 * Turns ConnectivityManager callbacks into onConnectivityChanged calls on one listener, reporting
 * only transitions. The NetworkState passed in holds the last reported value, so repeated
 * available or capability events do not notify twice. A lost network is confirmed through
 * ConnectivityHelper after a delay before it is reported, while losing internet capability is
 * reported at once.
 */
package app.events

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.util.NetworkState

class NetworkChangeCallback constructor(
    @JvmField val connectivity: ConnectivityHelper,
    @JvmField val listener: NetworkChangeListener,
    @JvmField val networkState: NetworkState
) : ConnectivityManager.NetworkCallback() {

    companion object {
        const val STATE_UNKNOWN = 0
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // onAvailable and onCapabilitiesChanged call the listener on the thread
        // ConnectivityManager delivers callbacks on, unlike the delayed check in onLost, which
        // reports from the main looper.
        if (!networkState.isConnected) {
            networkState.isConnected = true
            listener.onConnectivityChanged(true)
        }

        // The bandwidth check runs on every available event, even when no change was reported.
        connectivity.checkNetworkBandwidth()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Connected only while the network reports internet capability
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (!networkState.isConnected) {
                networkState.isConnected = true
                listener.onConnectivityChanged(true)
            }

            connectivity.checkNetworkBandwidth()
        } else if (networkState.isConnected) {
            networkState.isConnected = false
            listener.onConnectivityChanged(false)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (networkState.isConnected) {
            // The recheck runs on the main looper 500 ms later. Repeated onLost calls each post
            // their own check, but after the first one sets isConnected to false, the later checks
            // report nothing.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Another network may have taken over within the delay; only a device still
                // without connection is reported lost.
                if (networkState.isConnected && !connectivity.hasInternetConnection()) {
                    networkState.isConnected = false
                    listener.onConnectivityChanged(false)
                }
            }, 500)
        }
    }
}
