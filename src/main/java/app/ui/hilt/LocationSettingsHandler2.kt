/*
 * A singleton function object usable wherever a (LocationSettingsResponse) -> Unit callback is
 * expected.
 */
package app.ui.hilt

import com.google.android.gms.location.LocationSettingsResponse

object LocationSettingsHandler2 : (LocationSettingsResponse) -> Unit {
    // The response is ignored
    override fun invoke(locationSettingsResponse: LocationSettingsResponse) {

    }
}
