/*
 * Describes one navigation action from the cart to the purchase order detail screen, carrying an
 * optional BundleData under the key "bundleData". A caller passes an instance to the navigation
 * controller, which reads actionId and arguments to make the move.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionCartGoToPurchaseOrderDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId = R.id.action_cart_go_to_purchase_order_detail

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The type test picks which Bundle method stores the value. A null bundleData is still
            // stored, so the key exists but holds null.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
