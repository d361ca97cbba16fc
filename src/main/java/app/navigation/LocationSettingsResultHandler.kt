/*
 * Shared function object that takes a location settings response and ignores it.
 */
package app.navigation

import com.google.android.gms.location.LocationSettingsResponse

object LocationSettingsResultHandler : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
    }
}
