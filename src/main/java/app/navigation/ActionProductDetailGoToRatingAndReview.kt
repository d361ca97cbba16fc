/*
 * Describes the navigation action from product detail to rating and review. It carries a nullable
 * BundleData that has no default, so callers must pass it. actionId is computed by its getter on
 * each access, and arguments is a Bundle rebuilt on every read. Equality and hashing use only
 * bundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionProductDetailGoToRatingAndReview(
    val bundleData: BundleData?
) : NavDirections {
    override fun toString(): String {
        return "ActionProductDetailGoToRatingAndReview(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the declared BundleData type is tested, so the same branch runs for every
            // instance. A null payload still writes the key. If BundleData supports neither
            // interface, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionProductDetailGoToRatingAndReview) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int
        get() = R.id.action_product_detail_go_to_rating_and_review
}
