package com.cyrezo.ui.base.others

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.events.AppUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import geocoding.Geocoder
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The device position and the address at a position, for every screen that needs them (one
 * instance for the app). Listeners are called on the main thread.
 */
class LocationManager(private val context: Context) {

    interface ILocationListener {
        fun onLocationSuccess(location: Location)
        fun onLocationFailure()
        fun onLocationPermanentFailure()
        fun onLocationOff()
    }

    interface ILocationAddressListener {
        fun onAddressSuccess(address: Address)
        fun onAddressFailure(error: String)
    }

    /**
     * True when fine or coarse location may be read.
     */
    fun permissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isProviderEnabled(provider: String): Boolean {
        val systemManager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return systemManager?.isProviderEnabled(provider) == true
    }

    /**
     * Gets the current position once. Without permission the listener hears a permanent
     * failure, with location switched off onLocationOff; a position found is also saved as the
     * last known one ("saved_location").
     */
    @SuppressLint("MissingPermission")
    fun getLocation(listener: ILocationListener) {
        if (!permissionGranted()) {
            listener.onLocationPermanentFailure()
            return
        }
        if (!isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) &&
            !isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        ) {
            listener.onLocationOff()
            return
        }
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    AppUtils.saveLocation(context, location)
                    listener.onLocationSuccess(location)
                } else {
                    listener.onLocationFailure()
                }
            }
            .addOnFailureListener { listener.onLocationFailure() }
    }

    /**
     * Looks up the address at the position and hands the first one found to the listener.
     */
    fun getAddressFromLocation(location: Location, listener: ILocationAddressListener) {
        val geocoder = Geocoder(context, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1, object : android.location.Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = notifyAddressResult(listener, addresses)

                override fun onError(errorMessage: String?) {
                    mainHandler.post { listener.onAddressFailure(errorMessage ?: "Address lookup failed") }
                }
            })
        } else {
            geocoderExecutor.execute {
                try {
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    notifyAddressResult(listener, addresses ?: emptyList())
                } catch (e: IOException) {
                    mainHandler.post { listener.onAddressFailure(e.message ?: "Address lookup failed") }
                } catch (e: IllegalArgumentException) {
                    mainHandler.post { listener.onAddressFailure(e.message ?: "Invalid position") }
                }
            }
        }
    }

    companion object {

        private val mainHandler = Handler(Looper.getMainLooper())
        private val geocoderExecutor = Executors.newSingleThreadExecutor()

        /**
         * Hands the first address to the listener on the main thread, or a failure when the
         * lookup found none.
         */
        @JvmStatic
        fun notifyAddressResult(listener: ILocationAddressListener, addresses: List<Address>) {
            mainHandler.post {
                if (addresses.isEmpty()) {
                    listener.onAddressFailure("No address found")
                } else {
                    listener.onAddressSuccess(addresses[0])
                }
            }
        }
    }
}
