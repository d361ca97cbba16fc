/*
 * Navigation action to the edit-profile screen, carrying optional profile data as its one
 * argument.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.ProfileBundleData
import java.io.Serializable

data class ActionGoToEditProfileFragment(
    val bundleData: ProfileBundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_edit_profile_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checks the declared class, not the value, so every read takes the same branch; if it
            // is neither Parcelable nor Serializable, the Bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(ProfileBundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileBundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
