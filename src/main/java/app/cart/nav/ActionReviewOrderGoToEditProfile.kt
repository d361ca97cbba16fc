/*
 * Describes the navigation action from order review to profile editing, passing an optional
 * ProfileBundleData under "bundleData". Building it with no argument uses the null default.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.ProfileBundleData
import java.io.Serializable

data class ActionReviewOrderGoToEditProfile(
    val bundleData: ProfileBundleData? = null
) : NavDirections {
    override val actionId = R.id.action_review_order_go_to_edit_profile

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProfileBundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileBundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            // If ProfileBundleData implements neither interface, neither branch runs and the
            // returned Bundle has no entry.
            return result
        }
}
