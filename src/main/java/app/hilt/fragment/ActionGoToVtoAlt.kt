/*
 * A separate type for the same action id as ActionGoToVto. It has the same "bundleData" key, the
 * same null default and the same Bundle-building logic.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToVtoAlt(
    val bundleData: BundleData? = null
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToVto(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ActionGoToVtoAlt can be equal. An ActionGoToVto with the same payload is
        // rejected by this type check.
        if (other == null || other !is ActionGoToVtoAlt) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        // A null payload hashes to 0, which matches equals, where two null payloads compare equal.
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.action_go_to_vto
}
