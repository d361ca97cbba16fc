/*
 * Holds the arguments received by the order history screen. fromBundle rebuilds them from the
 * Bundle written by ActionHtoOrderGoToOrderHistory, where the "bundleData" key must be present but
 * its value may be null.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class OrderHistoryFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderHistoryFragmentArgs {
            // The class loader is set so unparcelling can find the app's payload classes.
            bundle.classLoader = OrderHistoryFragmentArgs::class.java.classLoader
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // A stored null gives null bundleData. A value of another type fails the cast.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is reached only when the key is absent entirely, not when it holds null.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return OrderHistoryFragmentArgs(__bundleData)
        }
    }
}
