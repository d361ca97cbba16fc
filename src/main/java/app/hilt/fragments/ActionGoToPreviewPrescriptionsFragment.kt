/*
 * Describes the navigation action that opens the prescription preview, carrying one optional
 * prescription. actionId selects the nav-graph action. Each read of arguments builds a new Bundle
 * with the prescription under the key "bundleData". Equality and hashCode depend only on that
 * prescription, so two actions carrying equal data compare equal.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.DataResponsePrescription
import java.io.Serializable

class ActionGoToPreviewPrescriptionsFragment(
    public val bundleData: DataResponsePrescription?,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_go_to_preview_prescriptions_fragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from DataResponsePrescription's declared type, not from the
            // value. A null bundleData is therefore still stored as a null Parcelable or
            // Serializable, and the exception is thrown only when the type is neither.
            if (Parcelable::class.java.isAssignableFrom(DataResponsePrescription::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DataResponsePrescription::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(DataResponsePrescription::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGoToPreviewPrescriptionsFragment) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    public override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "ActionGoToPreviewPrescriptionsFragment(bundleData=$bundleData)"
    }
}
