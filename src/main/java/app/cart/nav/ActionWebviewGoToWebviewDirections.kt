/*
 * Describes the navigation action from one webview screen to another, passing an optional
 * BundleData that defaults to null under the bundleData key.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionWebviewGoToWebviewDirections(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_webview_go_to_webview

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null bundleData is still written here, so the receiving screen finds the key
            // present with a null value.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", bundleData as Serializable?)
            }
        }

    override fun toString() = "ActionWebviewGoToWebview(bundleData=$bundleData)"
}
