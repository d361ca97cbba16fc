/*
 * Forwards location results to HomeFragment, choosing the reaction from two flags fixed at
 * construction: isPermissionRequestAfterCancel leads to the GPS dialog, and isNearStarted leads to
 * the stores screen with or without a location.
 */
package app.ui.hilt

import android.location.Location
import com.cyrezo.ui.base.others.LocationManager
import com.cyrezo.ui.home.fragment.HomeFragment

class HomeLocationListener(
    private val fragment: HomeFragment,
    private val isNearStarted: Boolean,
    private val isPermissionRequestAfterCancel: Boolean,
) : LocationManager.ILocationListener {

    override fun onLocationOff() {
        // When both flags are set, the GPS dialog wins; with neither set, nothing happens.
        when {
            isPermissionRequestAfterCancel -> fragment.showGpsDialog()
            isNearStarted -> fragment.navigateToStores(false)
        }
    }

    override fun onLocationSuccess(location: Location) {
        fragment.toggleLoader(false)
        fragment.latitude = location.latitude
        fragment.longitude = location.longitude
        if (isNearStarted)
            fragment.navigateToStores(true)
    }

    override fun onLocationFailure() {
        if (isPermissionRequestAfterCancel || isNearStarted) {
            fragment.navigateToStores(false)
        }
    }

    override fun onLocationPermanentFailure() {
        when {
            isPermissionRequestAfterCancel -> fragment.showGpsDialog()
            isNearStarted -> fragment.navigateToStores(false)
        }
    }
}
