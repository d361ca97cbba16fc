/*
 * Rebuilds the product size detail destination's required but nullable BundleData argument from a
 * navigation Bundle. As a data class, it gets equals, hashCode, copy and toString from bundleData
 * alone.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ProductSizeDetailFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSizeDetailFragmentArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be created when the Bundle is unparcelled.
            bundle.setClassLoader(ProductSizeDetailFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Thrown only when the key is missing. A present key holding null is accepted.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return ProductSizeDetailFragmentArgs(__bundleData)
        }
    }
}
