/*
 * Builds the navigation action that opens the upload-image-prescriptions destination, carrying one
 * optional RedirectionFlow value under the "bundleData" key. The arguments getter packs that value
 * into a new Bundle on each read, choosing Parcelable or Serializable storage from the declared
 * type. Equality and hashing depend only on that value.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import java.io.Serializable

public class ActionGoToUploadImagePrescriptionsFragment(
    public val bundleData: RedirectionFlow?,
) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_upload_image_prescriptions_fragment

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(RedirectionFlow::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * A null value hashes to 0, consistent with equals, which treats two actions holding null as
     * equal.
     */
    public override fun hashCode(): Int = bundleData?.hashCode() ?: 0

    public override fun toString(): String =
            "ActionGoToUploadImagePrescriptionsFragment(bundleData=$bundleData)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGoToUploadImagePrescriptionsFragment) return false

        if (bundleData != other.bundleData) return false

        return true
    }
}
