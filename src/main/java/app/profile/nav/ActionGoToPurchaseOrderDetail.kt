/*
 * Builds the navigation request for the purchase order detail destination. The navigation
 * controller reads actionId to choose the route and arguments to get a Bundle holding bundleData
 * under the "bundleData" key.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionGoToPurchaseOrderDetail(
  val bundleData: BundleData?
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_go_to_purchase_order_detail

  override val arguments: Bundle
    get() {
    val result = Bundle()
        // The test is on the declared class, not on the value, so a null bundleData is still
        // stored as a null entry. If BundleData implements neither interface, every read of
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
}
