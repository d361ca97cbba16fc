/*
 * Describes one navigation to the purchase order detail action: the navigation component uses
 * actionId as the action to follow and arguments as the Bundle it hands over, with bundleData
 * stored under the "bundleData" key.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToPurchaseOrderDetail(
    val bundleData: BundleData?
) : NavDirections {
    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The check is on the declared BundleData class, not on the value, so a null bundleData is
        // still stored as a null entry; if the class implements neither interface, every read of
        // arguments throws.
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

    override val actionId: Int = R.id.action_go_to_purchase_order_detail
}
