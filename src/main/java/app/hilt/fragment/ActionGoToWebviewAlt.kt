/*
 * Describes the navigation action for R.id.action_go_to_webview, carrying an optional BundleData
 * that defaults to null. The action id is stored once at construction, while arguments builds a
 * new Bundle on each read. Equality and hashing depend solely on bundleData.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToWebviewAlt(
    val bundleData: BundleData? = null
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToWebview(bundleData=$bundleData)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both takes the
            // Parcelable path. With neither, the Bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGoToWebviewAlt) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.action_go_to_webview
}
