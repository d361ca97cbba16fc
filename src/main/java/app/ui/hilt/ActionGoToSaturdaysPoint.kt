/*
 * Navigation action to the Saturdays point screen; its arguments getter wraps the optional
 * BundleData in a new Bundle keyed bundleData.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToSaturdaysPoint(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_saturdays_point

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Serializable is tried only when BundleData is not Parcelable; a class that is
            // neither yields an empty Bundle.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
