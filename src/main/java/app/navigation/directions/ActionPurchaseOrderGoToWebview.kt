/*
 * Builds the navigation action from the purchase-order screen to the web view destination, with an
 * optional BundleData defaulting to null. Each read of arguments packs the value under
 * "bundleData" by its declared type. Two actions are equal, and hash alike, when their values are
 * equal.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

public class ActionPurchaseOrderGoToWebview(
    public val bundleData: BundleData? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_purchase_order_go_to_webview

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }
            return result
        }

    /**
     * A null value hashes to 0, matching equals for two actions that both hold null.
     */
    public override fun hashCode(): Int = bundleData?.hashCode() ?: 0

    public override fun toString(): String = "ActionPurchaseOrderGoToWebview(bundleData=$bundleData)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPurchaseOrderGoToWebview) return false

        if (bundleData != other.bundleData) return false

        return true
    }
}
