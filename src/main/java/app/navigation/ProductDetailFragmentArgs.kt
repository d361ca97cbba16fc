/*
 * Rebuilds the product detail destination's BundleData argument from a navigation Bundle, treating
 * the argument as required. fromBundle accepts a stored null but rejects a Bundle where the key is
 * absent.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ProductDetailFragmentArgs(
  val bundleData: BundleData?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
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
        // The error is the absence of the key, not a null value. A Bundle holding "bundleData"
        // mapped to null yields ProductDetailFragmentArgs(null).
        throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__bundleData)
    }
  }
}
