/*
 * Builds the navigation action from the purchase-order screen to the order-history destination,
 * carrying a required but nullable BundleData under the "bundleData" key. Arguments are packed
 * into a fresh Bundle on every read, and equals and hashCode look only at that value.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

public class ActionPurchaseOrderGoToOrderHistory(
    public val bundleData: BundleData?,
) : NavDirections {
    public override val actionId: Int = R.id.action_purchase_order_go_to_order_history

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check uses the declared class, so a null bundleData still takes this branch and
            // is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            } else {
                // For an unsupported type the error is thrown on each read of arguments, not when
                // the action is built.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun hashCode(): Int = bundleData?.hashCode() ?: 0

    public override fun toString(): String =
            "ActionPurchaseOrderGoToOrderHistory(bundleData=$bundleData)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPurchaseOrderGoToOrderHistory) return false

        if (bundleData != other.bundleData) return false

        return true
    }
}
