/*
 * Builds the arguments for the upload-prescriptions action: the nullable RedirectionFlow goes into
 * a new Bundle under "bundleData" on each read of arguments. actionId is read through a getter.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.RedirectionFlow
import java.io.Serializable

data class ActionGoToUploadImagePrescriptionsFragment(val bundleData: RedirectionFlow?) : NavDirections {

    override val actionId: Int
        get() = R.id.action_go_to_upload_image_prescriptions_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, so every instance takes the same branch, and a
            // null value is still written as a null entry.
            if (Parcelable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RedirectionFlow::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                // If RedirectionFlow implements neither interface, every read of arguments throws,
                // so navigating with this action fails at that point.
                throw UnsupportedOperationException(RedirectionFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
