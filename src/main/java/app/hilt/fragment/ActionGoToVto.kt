/*
 * Describes the navigation action for R.id.action_go_to_vto, with a BundleData argument that
 * defaults to null. A NavController reads the fixed actionId and the arguments Bundle, which is
 * rebuilt on every read. Equality and hashing use only bundleData.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToVto(
    val bundleData: BundleData? = null
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToVto(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null bundleData is still stored under "bundleData", so the receiver finds the key
            // with a null value. If BundleData implemented neither interface, nothing is stored.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGoToVto) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.action_go_to_vto
}
