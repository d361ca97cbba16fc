/*
 * Navigation direction for the webview action; bundleData defaults to null, so it can be built
 * with no arguments, and arguments builds a fresh Bundle on each read.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToWebview(
    val bundleData: BundleData? = null
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // With no else branch, a BundleData class that implements neither interface yields an
            // empty Bundle instead of an exception.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    override val actionId: Int = R.id.action_go_to_webview
}
