/*
 * Describes the navigation step from product detail to the rating and review destination, carrying
 * one optional BundleData. Each read of arguments creates a new Bundle and writes the value under
 * "bundleData", choosing putParcelable or putSerializable by what BundleData implements. Two
 * instances are equal, and hash alike, when their bundleData values are equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToRatingAndReview(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_rating_and_review

    /**
     * Each cast runs only after its isAssignableFrom check passes, and null casts through
     * unchanged.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is preferred, so a class implementing both interfaces goes into the
            // bundle as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToRatingAndReview.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToRatingAndReview.bundleData as Serializable?)
            } else {
                // Fires whenever arguments is read if BundleData implements neither interface,
                // because the check depends only on the type.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToRatingAndReview) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * Null data yields 0 here, consistent with equals treating two null values as equal.
     */
    override fun hashCode(): Int = bundleData.hashCode()

    override fun toString(): String =
        "ActionProductDetailGoToRatingAndReview(bundleData=$bundleData)"
}
