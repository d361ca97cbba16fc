/*
 * Reads the shop catalog destination's optional BundleData argument back out of a navigation
 * Bundle. In fromBundle, an absent key yields null, which matches the constructor default.
 */
package app.hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class ShopCatalogFragmentArgs(
    val bundleData: BundleData? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopCatalogFragmentArgs {
            // The Bundle must use this class's loader so that Parcelable values of app classes can
            // be unmarshalled when the value is read.
            bundle.setClassLoader(ShopCatalogFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException. A
                    // stored null passes through as null.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundleData = null
            }
            return ShopCatalogFragmentArgs(__bundleData)
        }
    }
}
