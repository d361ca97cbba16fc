/*
 * Describes the navigation action to the webview destination. The action id selects the graph
 * action, and each read of arguments builds a new Bundle that holds the optional bundleData under
 * the key "bundleData".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToWebview(
    val bundleData: BundleData? = null
) : NavDirections {
    public override val actionId: Int = R.id.action_go_to_webview

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // The check looks at the declared BundleData class, not the stored value, so every
            // call takes the same branch. There is no else branch here: if BundleData were neither
            // Parcelable nor Serializable, the Bundle would come back without a "bundleData" key.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            }
            return result
        }
}
