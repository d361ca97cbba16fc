/*
 * Navigation action carrying an optional BundleData under the key "bundleData". The controller
 * reads actionId for the target and arguments for the Bundle. Instances with equal data compare
 * equal.
 */
package address.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToMapAddressFragmentDirectionsCopy(
    val bundleData: BundleData? = null
): NavDirections {

    override val actionId: Int= R.id.action_go_to_map_address_fragment

    override val arguments: Bundle get() {
        val result= Bundle()
        // Parcelable is tried before Serializable. A null value is written under the key anyway,
        // so the receiver reads the key and gets null.
        if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)){
            result.putParcelable("bundleData", this.bundleData)
        } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)){
            result.putSerializable("bundleData", this.bundleData as Serializable?)
        }
        return result
    }

    override fun toString(): String {
        return "ActionGoToMapAddressFragment(bundleData=$bundleData)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ActionGoToMapAddressFragmentDirectionsCopy) return false

        if (bundleData != other.bundleData) return false
        return true

    }

    override fun hashCode():Int{
        // With no data the hash is 0, consistent with equals treating two nulls as equal.
        return this.bundleData?.hashCode() ?: 0
    }
}
