/*
 * Describes the navigation step from one product detail screen to another product detail screen,
 * carrying an optional BundleData. Reading arguments builds a new Bundle holding that value under
 * the key "bundleData". equals and hashCode look only at bundleData, so two directions with equal
 * data are treated as interchangeable.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ProductDetailGoToProductDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_product_detail

    /**
     * The casts are safe at runtime only because each follows a matching isAssignableFrom test,
     * and null passes through either cast as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The Parcelable branch wins when BundleData implements both interfaces, so the
            // destination must read it as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", this@ProductDetailGoToProductDetail.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", this@ProductDetailGoToProductDetail.bundleData as Serializable?)
            } else {
                // Reached only when BundleData implements neither interface, and then on every
                // read of arguments.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailGoToProductDetail) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null bundleData, matching equals, which treats two
     * nulls as equal.
     */
    override fun hashCode(): Int {
        return bundleData.hashCode()
    }

    override fun toString(): String {
        return "ActionProductDetailGoToProductDetail(bundleData=$bundleData)"
    }
}
