/*
 * Describes the navigation action from product detail to store availability, with a nullable
 * BundleData that callers must pass explicitly. The arguments getter builds a fresh Bundle keyed
 * "bundleData" on each read. Equality and hashing depend on bundleData alone.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionProductDetailGoToStoreAvailability(
    val bundleData: BundleData?
) : NavDirections {
    override fun toString(): String {
        return "ActionProductDetailGoToStoreAvailability(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins if BundleData implements both interfaces. If it implements neither,
            // reading arguments throws instead of returning an empty Bundle.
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
        if (other == null || other !is ActionProductDetailGoToStoreAvailability) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, consistent with equals treating two nulls as equal.
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int
        get() = R.id.action_product_detail_go_to_store_availability
}
