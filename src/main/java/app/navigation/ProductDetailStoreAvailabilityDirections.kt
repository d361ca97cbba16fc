/*
 * Navigation action from product detail to store availability. It packs bundleData into the
 * destination's argument Bundle and compares by that value.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

/**
 * There is no default here, so callers must pass a value, though null is accepted.
 */
class ProductDetailStoreAvailabilityDirections(val bundleData: BundleData?): NavDirections {
    override val actionId: Int
        get() = R.id.action_product_detail_go_to_store_availability

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable. Both checks are on the declared class, so
            // the same branch runs on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as `Serializable`?)
            } else {
                // Reached only if BundleData implements neither interface, in which case every
                // access throws.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionProductDetailGoToStoreAvailability(bundleData=$bundleData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailStoreAvailabilityDirections) return false

        if (bundleData != other.bundleData) return false

        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }
}
