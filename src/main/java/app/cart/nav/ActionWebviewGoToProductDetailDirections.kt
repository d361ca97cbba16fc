/*
 * Describes the navigation action from the webview to product detail; the receiving screen reads
 * its optional BundleData back from the bundleData key of the arguments Bundle.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionWebviewGoToProductDetailDirections(

    val bundleData: BundleData?

) : NavDirections {
    override val actionId: Int
        get() = R.id.action_webview_go_to_product_detail

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried first, so a class that implements both interfaces is always
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                putSerializable("bundleData", bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * The text names the action and shows the payload, using the same bundleData label as the
     * Bundle key.
     */
    override fun toString() = "ActionWebviewGoToProductDetail(bundleData=$bundleData)"
}
