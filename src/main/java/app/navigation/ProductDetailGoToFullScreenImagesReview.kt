/*
 * Describes the navigation step from product detail to the full-screen review images destination,
 * with an optional BundleData as its only argument. Each read of arguments builds a new Bundle and
 * stores that value under "bundleData", as a Parcelable when possible and otherwise as a
 * Serializable. Equality and hashing depend only on bundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToFullScreenImagesReview(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_full_screen_images_review

    /**
     * A null bundleData survives both casts as null, and the checks below make sure the cast type
     * matches BundleData.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable takes priority over Serializable when BundleData implements both.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToFullScreenImagesReview.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToFullScreenImagesReview.bundleData as Serializable?)
            } else {
                // Throws on every access to arguments when BundleData implements neither
                // interface, so the problem shows up when navigating rather than when the object
                // is built.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToFullScreenImagesReview) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * Null data hashes to 0, which keeps this consistent with equals for null bundleData.
     */
    override fun hashCode(): Int = bundleData.hashCode()

    override fun toString(): String =
            "ActionProductDetailGoToFullScreenImagesReview(bundleData=$bundleData)"
}
