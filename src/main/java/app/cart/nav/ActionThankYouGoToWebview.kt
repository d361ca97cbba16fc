/*
 * Builds the arguments for the thank-you-to-webview action: the optional BundleData goes into a
 * new Bundle under the key "bundleData" each time arguments is read.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionThankYouGoToWebview(val bundleData: BundleData? = null) : NavDirections {
    override val actionId: Int = R.id.action_thank_you_go_to_webview

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not the value. Null becomes a null entry,
            // and a class of neither kind gives an empty bundle.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }

            return result
        }
}
