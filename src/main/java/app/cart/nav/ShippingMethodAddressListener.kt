/*
 * Copies a reverse-geocoded Address into the shipping fragment's view state: the Address itself,
 * its postal code and its first line. A failure changes nothing.
 */
package app.cart.nav

import android.location.Address
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment

class ShippingMethodAddressListener (val fragment: ShippingMethodFragment) : LocationManager.ILocationAddressListener{

    override fun onAddressSuccess(address: Address) {
        fragment.viewModel.viewState.geocodedAddress = address
        // A missing or empty postal code sets zipCode to "" instead of keeping an older value.
        if (address.postalCode.isNullOrEmpty().not()) {
            fragment.viewModel.viewState.zipCode = address.postalCode
            fragment.viewModel.viewState.zipCode = address.postalCode
        } else {
            fragment.viewModel.viewState.zipCode = ""
            fragment.viewModel.viewState.zipCode = ""
        }
        if (address.maxAddressLineIndex > -1) {
            fragment.viewModel.viewState.selectedAddress = address.getAddressLine(0)
        }
    }

    override fun onAddressFailure(error: String) {
        // Not Handled
    }
}
