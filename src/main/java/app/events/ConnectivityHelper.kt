/*
 * Reports whether the device has a usable network and connects screens to live connectivity
 * updates. observe creates a NetworkChangeCallback seeded with the current result of
 * hasInternetConnection, registers it as the default-network callback, and unregisters it when the
 * screen's lifecycle reaches onDestroy. The callback calls back into this class for
 * hasInternetConnection and checkNetworkBandwidth as networks come and go, and this singleton
 * holds the one injected Context they all use.
 */
package app.events

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.NetworkState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityHelper @Inject constructor(@JvmField val context: Context) {

    /**
     * Reports connection changes to the screen while it exists: a network callback is registered
     * now, starting from the current state, and unregistered when the screen is destroyed.
     */
    fun <T> observe(screen: T) where T : LifecycleOwner, T : NetworkChangeListener {
        // If no ConnectivityManager is returned, observe exits without registering anything, so
        // the screen never gets updates.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // Seeding the state with the current answer means only changes are reported: a device that
        // is already online gets no onConnectivityChanged(true) from the first onAvailable.
        val callback = NetworkChangeCallback(this, screen, NetworkState(hasInternetConnection()))
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Each observer captures its own callback, so calling observe twice on one screen
        // registers two callbacks, and each is removed on destroy.
        screen.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        })
    }

    /**
     * Looks at the active network's transport: on cellular it reads the downstream bandwidth on
     * API 23 and up, or the legacy subtype on older versions, and any exception is printed rather
     * than thrown.
     */
    fun checkNetworkBandwidth() {
        try {
            val cm = context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.M) {
                val networkCapabilities = cm?.getNetworkCapabilities(cm.activeNetwork)
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {

                } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    networkCapabilities.linkDownstreamBandwidthKbps
                }
            } else {
                val activeNetwork = cm?.activeNetworkInfo
                if (activeNetwork?.type == ConnectivityManager.TYPE_WIFI) {

                } else if (activeNetwork?.type == ConnectivityManager.TYPE_MOBILE) {
                    activeNetwork.subtype
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hasInternetConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, a cellular, Wi-Fi or Ethernet transport on the active network counts
        // as connected without checking internet capability. A null active network gives null
        // capabilities and falls through to the legacy NetworkInfo check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val cell = NetworkCapabilities.TRANSPORT_CELLULAR
                val wifi = NetworkCapabilities.TRANSPORT_WIFI
                val ethernet = NetworkCapabilities.TRANSPORT_ETHERNET
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                when {
                    networkCapabilities?.hasTransport(cell) == true -> true
                    networkCapabilities?.hasTransport(wifi) == true -> true
                    networkCapabilities?.hasTransport(ethernet) == true -> true
                    else -> {
                        val networkInfo = connectivityManager.activeNetworkInfo
                        networkInfo != null && networkInfo.isConnectedOrConnecting
                    }
                }
            } catch (e: Exception) {
                // Any exception from the capability query falls back to the same
                // connected-or-connecting check that is used before API 23.
                e.printStackTrace()
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        } else {
            val net = connectivityManager.activeNetworkInfo
            net != null && net.isConnectedOrConnecting
        }
    }
}
