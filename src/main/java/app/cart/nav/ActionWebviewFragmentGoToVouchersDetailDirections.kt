/*
 * Describes the navigation action from the webview screen to the voucher detail screen, handing
 * over an optional BundleData under the key bundleData in a Bundle built anew on every read of
 * arguments.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionWebviewFragmentGoToVouchersDetailDirections(

    val bundleData: BundleData?

) : NavDirections {
    override val actionId: Int
        get() = R.id.action_webview_fragment_go_to_vouchers_detail

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Reached only when BundleData is neither Parcelable nor Serializable, so reading
                // arguments throws when navigation asks for them rather than storing nothing.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString() = "ActionWebviewFragmentGoToVouchersDetail(bundleData=$bundleData)"
}
