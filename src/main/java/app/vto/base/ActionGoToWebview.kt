/*
 * Navigation action to the web view screen. Its only argument is an optional BundleData that
 * defaults to null and travels under "bundleData".
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToWebview(
    val bundleData: BundleData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, so even a null value gets a key. If no interface
            // matches, an empty Bundle is returned silently.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }
}
