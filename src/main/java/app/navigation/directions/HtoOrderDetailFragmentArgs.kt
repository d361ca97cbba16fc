/*
 * Holds the arguments received by the HTO order detail screen. fromBundle rebuilds them from the
 * Bundle that ActionOrdersGoToHtoOrderDetail produces, reading the "bundleData" key.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class HtoOrderDetailFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    override fun toString(): String = "HTOOrderDetailFragmentArgs(bundleData=$bundleData)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HtoOrderDetailFragmentArgs {
            // Setting this class loader lets the Bundle unparcel the app's own payload classes
            // when it reads the value.
            bundle.classLoader = HtoOrderDetailFragmentArgs::class.java.classLoader
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // A stored null is accepted and gives null bundleData. A value of another type
                    // fails this cast with a ClassCastException.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though the value may be null. Only a Bundle with no
                // "bundleData" entry at all reaches this branch.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return HtoOrderDetailFragmentArgs(__bundleData)
        }
    }
}
