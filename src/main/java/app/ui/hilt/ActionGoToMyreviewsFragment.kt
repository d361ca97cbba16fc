/*
 * Navigation action to the my-reviews screen; each read of arguments builds a new Bundle holding
 * the optional BundleData under the key bundleData.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToMyreviewsFragment(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_myreviews_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when both apply; the cast passes a null bundleData through
            // unchanged.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
