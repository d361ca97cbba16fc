/*
 * Describes the navigation step from product detail to the full-screen destination. It puts its
 * optional BundleData into a new Bundle under the key "bundleData" each time arguments is read.
 * Equality and hashing depend only on that value, so two instances with equal data are treated as
 * the same direction.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToFullScreen(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_full_screen

    /**
     * The casts are guarded by the isAssignableFrom checks, and a null value passes through either
     * cast as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToFullScreen.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToFullScreen.bundleData as Serializable?)
            } else {
                // A type that implements neither interface makes every read of arguments throw,
                // not just the first.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToFullScreen) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so two null-data actions match
     * both here and in equals.
     */
    override fun hashCode(): Int {
        return bundleData.hashCode()
    }

    override fun toString(): String {
        return "ActionProductDetailGoToFullScreen(bundleData=$bundleData)"
    }
}
