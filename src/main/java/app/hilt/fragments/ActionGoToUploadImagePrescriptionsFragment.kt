/*
 * Describes a navigation action to the upload-image prescriptions destination. It carries an
 * optional RedirectionFlow under the Bundle key "bundleData".
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import java.io.Serializable

data class ActionGoToUploadImagePrescriptionsFragment(val bundleData: RedirectionFlow?) : NavDirections {
    override val actionId: Int = R.id.action_go_to_upload_image_prescriptions_fragment
    /**
     * The Bundle is rebuilt on each read. Because putParcelable below accepts only a Parcelable,
     * RedirectionFlow is Parcelable and the first branch is always taken, even when bundleData is
     * null.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
            putParcelable("bundleData", this@ActionGoToUploadImagePrescriptionsFragment.bundleData)
        } else if (Serializable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
            putSerializable("bundleData", this@ActionGoToUploadImagePrescriptionsFragment.bundleData as Serializable?)
        } else {
            throw UnsupportedOperationException(RedirectionFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
