/*
 * Describes the navigation action for R.id.action_go_to_webview, the same id used by
 * ActionGoToWebviewAlt, with an optional BundleData that defaults to null. arguments builds a new
 * Bundle on each read. Equality and hashing rely only on bundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

class ActionGoToWebview2(
    val bundleData: BundleData? = null
) : NavDirections {
    override fun toString(): String {
        return "ActionGoToWebview(bundleData=$bundleData)"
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
        // The type check is on this exact class, so an ActionGoToWebviewAlt with the same payload
        // and id is not equal.
        if (other == null || other !is ActionGoToWebview2) return false
        if (this.bundleData != other.bundleData) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleData?.hashCode() ?: 0
    }

    override val actionId: Int = R.id.action_go_to_webview
}
