package app.ui.hilt

import com.google.android.gms.location.LocationSettingsResponse

/**
 * Serves where a LocationSettingsResponse callback is required; the response is ignored.
 */
object LocationSettingsHandler : (LocationSettingsResponse) -> Unit {
    override fun invoke(response: LocationSettingsResponse) {
        // The response is not used.
    }
}
