/*
 * Reacts to location results for the main activity. A successful fix pushes the analytics profile
 * without passing the location on, and the failure, location-off and permanent-failure callbacks
 * are ignored.
 */
package app.listeners

import android.location.Location
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.LocationManager

class MainLocationListener(
    private val activity: MainActivity
) : LocationManager.ILocationListener {
    override fun onLocationSuccess(location: Location) {
        activity.analyticsHelper.pushProfile()
    }

    override fun onLocationFailure() {}

    override fun onLocationOff() {}

    override fun onLocationPermanentFailure() {}
}
