/*
 * Same navigation action, action id and "bundleData" key as ActionGoToProductDetail, but declared
 * as a separate type. The arguments getter builds a fresh Bundle on each read and throws if
 * BundleData supports neither Parcelable nor Serializable.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToProductDetailAlt(
    val bundleData: BundleData?
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToProductDetail(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both checks test the declared type BundleData, not the runtime value, so every
            // instance takes the same branch.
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
        // The type check is on this exact class, so an ActionGoToProductDetail with an equal
        // payload and the same actionId is still not equal.
        if (other == null || other !is ActionGoToProductDetailAlt) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int
        get() = R.id.action_go_to_product_detail
}
