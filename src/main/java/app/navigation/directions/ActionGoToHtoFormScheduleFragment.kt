/*
 * Describes the navigation action to the HTO schedule form, carrying an optional reschedule
 * payload. Each read of arguments builds a new Bundle and stores the payload under
 * "rescheduleBundleData", as Parcelable if its type is Parcelable, otherwise as Serializable.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.RescheduleBundleData
import java.io.Serializable

data class ActionGoToHtoFormScheduleFragment(
    val rescheduleBundleData: RescheduleBundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_hto_form_schedule_fragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If the type is neither Parcelable nor Serializable, nothing is stored and an empty
            // Bundle is returned without an error.
            if (Parcelable::class.java.isAssignableFrom(RescheduleBundleData::class.java)) {
                result.putParcelable("rescheduleBundleData",
                        this.rescheduleBundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RescheduleBundleData::class.java)) {
                result.putSerializable("rescheduleBundleData",
                        this.rescheduleBundleData as Serializable?)
            }
            return result
        }
}
