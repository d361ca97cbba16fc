/*
 * Turns a Bundle back into the product detail arguments written by
 * ActionProductDetailGoToProductDetail. The single field bundleData is nullable, but its key is
 * required: a missing key throws IllegalArgumentException, and a stored null passes through.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ProductDetailV2FragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailV2FragmentArgs {
            // Gives the Bundle this class's loader so parceled app types can be rebuilt when get
            // is called.
            bundle.setClassLoader(ProductDetailV2FragmentArgs::class.java.classLoader)
            val __NAV_SAFE_ARGS__bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // Decided by the BundleData class alone, so either every call passes or every call
                // throws.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __NAV_SAFE_ARGS__bundleData =
                            bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            // Reached only after a value, possibly null, has been read and cast under
            // "bundleData".
            return ProductDetailV2FragmentArgs(__NAV_SAFE_ARGS__bundleData)
        }
    }
}
