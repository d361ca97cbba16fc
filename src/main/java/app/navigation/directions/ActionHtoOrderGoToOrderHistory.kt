/*
 * Describes the navigation action to order history, carrying a nullable BundleData. Each read of
 * arguments builds a new Bundle holding the payload under "bundleData".
 * OrderHistoryFragmentArgs.fromBundle reads that same key back.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionHtoOrderGoToOrderHistory(
    val bundleData: BundleData?
) : NavDirections {
    override val actionId: Int = R.id.action_hto_order_go_to_order_history
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes priority over Serializable. A null payload is still stored under
            // the key, which satisfies the key-presence check on the receiving side.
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
