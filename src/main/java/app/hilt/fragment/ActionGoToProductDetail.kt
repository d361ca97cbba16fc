/*
 * Describes one navigation action toward the product detail destination, with one optional
 * BundleData argument. A NavController reads actionId to choose the route and arguments to build
 * the destination's Bundle, which is rebuilt on every read. Equality and hashing use only
 * bundleData, so two instances with equal payloads compare equal.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToProductDetail(
    val bundleData: BundleData?
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToProductDetail(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable. A null bundleData still writes the key, with a null value.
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
        if (other == null || other !is ActionGoToProductDetail) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int
        get() = R.id.action_go_to_product_detail
}
