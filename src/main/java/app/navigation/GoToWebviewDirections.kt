/*
 * Describes the navigation action to the webview destination and packs its optional bundleData
 * into the argument Bundle under "bundleData".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

/**
 * bundleData defaults to null, which is stored as a null entry.
 */
class GoToWebviewDirections(val bundleData: BundleData? = null) : NavDirections {
    override val actionId: Int
        get() = R.id.action_go_to_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first. If BundleData were neither Parcelable nor Serializable,
            // the Bundle would come back with no entry rather than throwing.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as `Serializable`?)
            }
            return result
        }

    override fun toString(): String =
        "ActionGoToWebview(bundleData=$bundleData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToWebviewDirections) return false

        if (bundleData != other.bundleData) return false

        return true
    }

    override fun hashCode(): Int =
        bundleData?.hashCode() ?: 0
}
