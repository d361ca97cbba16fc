/*
 * Turns each location callback into one viewModel.checkStock call with the query and Float
 * coordinates. The location passed to the constructor is the fallback for failure, location off,
 * permanent failure and a failed address lookup. A fresh fix is used only after its address lookup
 * succeeds.
 */
package app.pdp.tasks

import android.location.Address
import android.location.Location
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class PdpLocationListener(private val viewModel: ProductDetailViewModel, private val query: String?, private val location: Location) : LocationManager.ILocationListener {

    override fun onLocationFailure() {
        viewModel.checkStock(query, location.latitude.toFloat(), location.longitude.toFloat())
    }

    override fun onLocationOff() {
        viewModel.checkStock(query, location.latitude.toFloat(), location.longitude.toFloat())
    }

    override fun onLocationPermanentFailure() {
        viewModel.checkStock(query, location.latitude.toFloat(), location.longitude.toFloat())
    }

    override fun onLocationSuccess(location: Location) {
        // A fresh fix goes through address lookup first. The nested listener gets both the fresh
        // fix and the fallback, so stock is checked whichever way the lookup ends.
        viewModel.locationManager.getAddressFromLocation(location, PdpAddressListener(viewModel, location, query, this.location))
    }

    private class PdpAddressListener(private val viewModel: ProductDetailViewModel, private val successLocation: Location, private val query: String?, private val location: Location) : LocationManager.ILocationAddressListener {
        override fun onAddressSuccess(address: Address) {
            // The resolved Address is not read; success only means the fresh fix's coordinates are
            // used.
            viewModel.checkStock(query, successLocation.latitude.toFloat(), successLocation.longitude.toFloat())
        }

        override fun onAddressFailure(message: String) {
            viewModel.checkStock(query, location.latitude.toFloat(), location.longitude.toFloat())
        }
    }

}
