/*
 * Action from rating and review to the full screen review images. It carries one nullable
 * bundleData under the "bundleData" key.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class RatingReviewFullScreenImagesDirections(val bundleData: BundleData?): NavDirections {
    override val actionId: Int
        get() = R.id.action_rating_and_review_go_to_full_screen_images_review

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()
            // The Parcelable check comes first; a null bundleData is stored as a null entry either
            // way.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as `Serializable`?)
            } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionRatingAndReviewGoToFullScreenImagesReview(bundleData=$bundleData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingReviewFullScreenImagesDirections) return false

        if (bundleData != other.bundleData) return false

        return true
    }

    /**
     * Null hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }
}
