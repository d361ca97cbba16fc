package com.cyrezo.ui.address.viewModel

import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PlacesItemClickGeocodeCoroutine(private val model: AddNewAddressViewModel) {
    suspend operator fun invoke() {
        try {
            val geocoder = Geocoder(model.context, Locale.getDefault())

            // API 33+ delivers the result through a listener instead of returning it
            if (Build.VERSION.SDK_INT >= 33) {
                // Each listener callback resumes exactly once, so the coroutine continues whether
                // geocoding succeeds or fails.
                suspendCoroutine<Unit> { cont ->
                    geocoder.getFromLocation(model.latitudeText.toDouble(), model.longitudeText.toDouble(), 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                if (addresses.isNotEmpty()) {
                                    // The first address's postal code is assigned even when it is
                                    // null, so an earlier value is replaced.
                                    model.postalCode = addresses[0].postalCode
                                }
                                cont.resume(Unit)
                            }

                            override fun onError(errorMessage: String?) {
                                // On a geocoder error the postal code is left unchanged and
                                // navigation still follows.
                                cont.resume(Unit)
                            }
                        })
                }
            } else {
                val addresses = geocoder.getFromLocation(model.latitudeText.toDouble(), model.longitudeText.toDouble(), 1)
                if (!(addresses.isNullOrEmpty())) {
                    val address = addresses[0]
                    model.postalCode = address.postalCode
                }
            }
            model.sendEvent(AddNewAddressViewModel.AddressEvent.ToggleLoaderEvent(false))
            model.navigateToMap()
        } catch (e: Exception) {
            e.printStackTrace()
            // Retries once with the blocking call. An exception here is logged and the map
            // still opens.
            try {
                val addresses = Geocoder(model.context, Locale.getDefault()).getFromLocation(
                    model.latitudeText.toDouble(), model.longitudeText.toDouble(), 1
                )
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    // Only a non-null postal code is stored here, so a failed retry keeps the
                    // previous value.
                    address?.postalCode?.let { model.postalCode = it }
                }
            } catch (retryError: Exception) {
                retryError.printStackTrace()
            }
            model.sendEvent(AddNewAddressViewModel.AddressEvent.ToggleLoaderEvent(false))
            model.navigateToMap()
        }
    }
}
