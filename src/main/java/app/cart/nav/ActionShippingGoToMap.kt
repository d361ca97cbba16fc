/*
 * Builds the arguments for the shipping-to-map action: the optional BundleData goes into a new
 * Bundle under the key "bundleData" on every read of arguments.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionShippingGoToMap(val bundleData: BundleData? = null) : NavDirections {
    override val actionId: Int = R.id.action_shipping_go_to_map

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not the instance. A null value becomes a
            // null entry, and a class of neither kind leaves the bundle empty.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", this.bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", this.bundleData as Serializable?)
            }

            return result
        }
}
