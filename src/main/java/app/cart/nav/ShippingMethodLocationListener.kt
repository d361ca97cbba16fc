/*
 * Handles the shipping fragment's location lookup. A fix is stored as the fragment's currentLatLng
 * and then reverse-geocoded through the fragment's locationManager, and the result is written into
 * the view state. Permanent failure shows a retry dialog, disabled location sends the user to
 * settings, and a plain failure is ignored.
 */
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
        fragment.currentLatLng = LatLng(location.latitude, location.longitude)
        // This inner listener overwrites zipCode only when a postal code is present, so an earlier
        // value survives otherwise. It writes the first line to locationAddress, not
        // selectedAddress, and ignores geocoding failures.
        fragment.locationManager.getAddressFromLocation(location, object : LocationManager.ILocationAddressListener {
            override fun onAddressSuccess(address: Address) {
                fragment.viewModel.viewState.geocodedAddress = address
                if (address.postalCode.isNullOrEmpty().not()) {
                    fragment.viewModel.viewState.zipCode = address.postalCode
                }
                if (address.maxAddressLineIndex > -1) fragment.viewModel.viewState.locationAddress = address.getAddressLine(0)
            }

            override fun onAddressFailure(error: String) {}
        })
    }

    override fun onLocationFailure() {
        // Not Handled
    }

    override fun onLocationPermanentFailure() {
        fragment.showRetryDialog(fragment.resources.getString(R.string.location_permission_settings_msg), null)
    }

    override fun onLocationOff() {
        fragment.showToast("Please turn on your location")
        // Opens the system location-source settings screen right after the toast is shown.
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    }
}
