/*
 * Connects location callbacks to the in-store availability view model. A location fix is geocoded
 * into an address, and its coordinates are then saved and used to load stores. Location or
 * geocoding failures call fetchCurrentLocation again. A permanent failure dispatches Back, and
 * location being off dispatches Dismiss.
 */
package com.cyrezo.ui.pdp.viewModel

import android.location.Address
import android.location.Location
import com.cyrezo.ui.base.others.LocationManager
import app.events.AppUtilsHolder

class InStoreLocationListener(
    val viewModel: InStoreAvailabilityViewModel
) : LocationManager.ILocationListener {

    override fun onLocationSuccess(location: Location) {
        viewModel.locationManager.getAddressFromLocation(
            location,
            InStoreAddressListener(viewModel, location)
        )
    }

    override fun onLocationFailure() {
        viewModel.fetchCurrentLocation()
    }

    override fun onLocationPermanentFailure() {
        viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Back)
    }

    override fun onLocationOff() {
        viewModel.dispatchEvent(InStoreAvailabilityViewModel.Event.Dismiss)
    }

    class InStoreAddressListener(
        val viewModel: InStoreAvailabilityViewModel,
        val location: Location
    ) : LocationManager.ILocationAddressListener {

        override fun onAddressSuccess(address: Address) {
            if (address.maxAddressLineIndex > -1) {
                viewModel.state.selectedAddress = address.getAddressLine(0)
            }
            AppUtilsHolder.utils.saveLocation(viewModel.context, location)
            // Latitude and longitude are narrowed from Double to Float for loadStores, after the
            // full-precision location has been saved.
            viewModel.loadStores(
                location.latitude.toFloat(),
                location.longitude.toFloat()
            )
        }

        override fun onAddressFailure(errorMessage: String) {
            viewModel.fetchCurrentLocation()
        }
    }
}
