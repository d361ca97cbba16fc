package app.cart.nav

import android.content.Intent
import android.location.Address
import android.location.Location
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import com.cyrezo.R
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment

class ShippingMethodLocationListener (val fragment: ShippingMethodFragment) : LocationManager.ILocationListener{

    override fun onLocationSuccess(location: Location) {
        // Set before geocoding starts, so the coordinates stay available even if the address
        // lookup fails.
        fragment.currentLatLng = LatLng(location.latitude, location.longitude)
        fragment.locationManager.getAddressFromLocation(location, object : LocationManager.ILocationAddressListener {
            override fun onAddressSuccess(address: Address) {
                fragment.viewModel.addressFormState.geocodedAddress = address
                // A missing postal code leaves the current zip unchanged here, and
                // viewModel.zipCode is never updated.
                if (address.postalCode.isNullOrEmpty().not()) {
                    fragment.viewModel.addressFormState.setZipCode(address.postalCode)
                }
                // Fills locationAddress rather than the selected address. The value -1 means no
                // lines.
                if (address.maxAddressLineIndex > -1) fragment.viewModel.addressFormState.locationAddress = address.getAddressLine(0)
            }

            override fun onAddressFailure(error: String) {}
        })
    }

    override fun onLocationFailure() {
        // Not Handled
    }

    override fun onLocationPermanentFailure() {
        fragment.showAlert(fragment.resources.getString(R.string.location_permission_settings_msg),null)
    }

    override fun onLocationOff() {
        (fragment.showMessage("Please turn on your location"))
        // After the message, opens the system location settings so the user can switch location
        // on.
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    }
}
