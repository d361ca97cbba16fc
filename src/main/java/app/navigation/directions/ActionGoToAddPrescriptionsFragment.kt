/*
 * Builds the navigation action that opens the add-prescriptions destination, carrying one optional
 * UpdateManualData value under the "bundleData" key. The arguments getter packs that value into a
 * new Bundle on each read, choosing Parcelable or Serializable storage from the declared type.
 * Equality and hashing depend only on that value.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.UpdateManualData
import java.io.Serializable

public class ActionGoToAddPrescriptionsFragment(
    public val bundleData: UpdateManualData?,
) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_add_prescriptions_fragment

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not the runtime object, so a null
            // bundleData still takes it and is stored as a null entry under the key.
            if (Parcelable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UpdateManualData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(UpdateManualData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun hashCode(): Int = bundleData?.hashCode() ?: 0

    public override fun toString(): String =
            "ActionGoToAddPrescriptionsFragment(bundleData=$bundleData)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGoToAddPrescriptionsFragment) return false

        if (bundleData != other.bundleData) return false

        return true
    }
}
