/*
 * Holds the navigation action from product detail to the full screen view. Each read of arguments
 * builds a fresh Bundle carrying bundleData as "bundleData", so changes to one returned Bundle do
 * not reach later reads.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyrezo.R
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ActionProductDetailGoToFullScreen(
    val bundleData: BundleData?
) : NavDirections {
    public override val actionId: Int = R.id.action_product_detail_go_to_full_screen

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // The key "bundleData" must match the key the receiving args class reads, or
            // fromBundle there throws IllegalArgumentException.
            if (Parcelable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putParcelable("bundleData", bundleData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                result.putSerializable("bundleData", bundleData as Serializable?)
            } else {
                // Reached only when BundleData implements neither interface, and then on every
                // call, since the test uses the class and not the value.
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
