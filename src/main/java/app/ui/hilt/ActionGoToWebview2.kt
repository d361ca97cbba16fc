/*
 * Navigation action bound to the action_go_to_webview id, carrying optional BundleData as its only
 * argument.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToWebview2(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Class-based check: every read takes the same path into a new Bundle.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    /**
     * Replaces the data class toString, so it prints ActionGoToWebview(...) rather than this
     * class's own name.
     */
    override fun toString(): String = "ActionGoToWebview(bundleData=" + bundleData + ")"
}
