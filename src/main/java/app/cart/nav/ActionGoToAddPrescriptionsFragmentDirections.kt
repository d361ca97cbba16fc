/*
 * Packs an optional UpdateManualData into a navigation action towards the add-prescriptions
 * screen. Navigation reads actionId for the route and arguments for the Bundle, which is rebuilt
 * on each read.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.UpdateManualData
import java.io.Serializable

data class ActionGoToAddPrescriptionsFragmentDirections(

    val updateManualData: UpdateManualData?

) : NavDirections {
    override val actionId: Int
        get() = R.id.action_go_to_add_prescriptions_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The type test runs on the declared class, not the value, so a null updateManualData
            // takes the same branch and is stored as a null entry under bundleData.
            if (Parcelable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
                putParcelable("bundleData", updateManualData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
                putSerializable("bundleData", updateManualData as Serializable?)
            } else {
                throw UnsupportedOperationException(UpdateManualData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString() = "ActionGoToAddPrescriptionsFragment(bundleData=$updateManualData)"
}
