/*
 * Describes the navigation step from product detail to the product size detail destination. It
 * stores its single optional BundleData under "bundleData" in a new Bundle each time arguments is
 * read, as a Parcelable if BundleData is one and otherwise as a Serializable. Equality and hashing
 * use bundleData only.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToProductSizeDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_product_size_detail

    /**
     * Both casts are preceded by a runtime check on BundleData's class, and a null value casts to
     * null without error.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Checked before Serializable, so a type implementing both is always written with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToProductSizeDetail.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToProductSizeDetail.bundleData as Serializable?)
            } else {
                // BundleData is fixed at compile time, so this branch either never runs or runs on
                // every read of arguments.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToProductSizeDetail) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * Returns 0 when bundleData is null, because Kotlin's hashCode on a nullable value handles
     * null that way.
     */
    override fun hashCode(): Int {
        return bundleData.hashCode()
    }

    override fun toString(): String {
        return "ActionProductDetailGoToProductSizeDetail(bundleData=$bundleData)"
    }
}
