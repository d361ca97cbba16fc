/*
 * Holds the arguments received by the purchase order detail screen. fromBundle rebuilds them from
 * the Bundle written by ActionOrdersGoToPurchaseOrderDetail, where the "bundleData" key must exist
 * but its value may be null.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class PurchaseOrderDetailFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseOrderDetailFragmentArgs {
            // The class loader is set so the Bundle can unparcel the app's payload classes.
            bundle.classLoader = PurchaseOrderDetailFragmentArgs::class.java.classLoader
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // A stored null yields null bundleData. A value of another type fails this
                    // cast.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This is reached only when the key is absent, not when it is present with a null
                // value.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return PurchaseOrderDetailFragmentArgs(__bundleData)
        }
    }
}
