/*
 * Builds the arguments for moving from product detail to the full screen review images. bundleData
 * is stored under "bundleData", the key read back by
 * FullscreenImagesReviewFragmentArgs.fromBundle, which requires the key to be present even when
 * its value is null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionProductDetailGoToFullScreenImagesReview(
    val bundleData: BundleData?
) : NavDirections {
    public override val actionId: Int = R.id.action_product_detail_go_to_full_screen_images_review

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // A null bundleData passes the cast to Parcelable? and is stored as null, and the
            // reader accepts that.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Thrown from the getter, so the failure appears when the navigation controller
                // reads the arguments, not when this object is made.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
