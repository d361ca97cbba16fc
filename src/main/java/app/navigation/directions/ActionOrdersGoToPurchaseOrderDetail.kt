/*
 * Describes the navigation action from orders to purchase order detail, carrying a nullable
 * BundleData. Each read of arguments packs it into a new Bundle under "bundleData".
 * PurchaseOrderDetailFragmentArgs.fromBundle reads that key back.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionOrdersGoToPurchaseOrderDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int = R.id.action_orders_go_to_purchase_order_detail
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable. A null payload still writes the key, so
            // the receiver treats the argument as present.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                // This check is on the class, not the value, so it fails on every read whenever
                // BundleData implements neither interface.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
