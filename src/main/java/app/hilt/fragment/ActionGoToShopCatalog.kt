/*
 * Describes the navigation action to the shop catalog. Its BundleData argument defaults to null,
 * so the action can be built with no arguments. actionId is fixed when the object is created, and
 * arguments is rebuilt on each read. Equality and hashing depend only on bundleData.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToShopCatalog(
    val bundleData: BundleData? = null
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToShopCatalog(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the product detail actions, there is no throwing fallback. If BundleData
            // implemented neither interface, the returned Bundle would be empty.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGoToShopCatalog) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.action_go_to_shop_catalog
}
