/*
 * Describes the navigation action from the thank-you success screen to the purchase order detail
 * screen, carrying an optional BundleData under the key "bundleData" in a fresh Bundle.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionThankYouSuccessGoToPurchaseOrderDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId = R.id.action_thank_you_success_go_to_purchase_order_detail

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                // This is reached only when BundleData implements neither interface. The class
                // check runs each time arguments is read, so the failure appears when navigating,
                // not when the object is built.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
