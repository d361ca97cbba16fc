/*
 * Describes the navigation step from product detail to adding a rating and review, with one
 * optional BundleData stored under the key "bundleData". Each read of arguments builds a new
 * Bundle, and equals, hashCode and toString depend only on bundleData, so two actions holding
 * equal data compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToAddRatingAndReview(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_product_detail_go_to_add_rating_and_review

    /**
     * Each cast below runs only after a runtime check that BundleData implements that interface,
     * and a null bundleData casts to null without error.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // If BundleData implements neither Parcelable nor Serializable, the bundle is returned
            // without a "bundleData" entry.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToAddRatingAndReview.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToAddRatingAndReview.bundleData as Serializable?)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToAddRatingAndReview) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * A null bundleData hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = bundleData.hashCode()

    override fun toString(): String =
        "ActionProductDetailGoToAddRatingAndReview(bundleData=$bundleData)"
}
