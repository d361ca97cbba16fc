/*
 * Rebuilds the web view screen's arguments from a navigation Bundle. The optional bundleData is
 * null when the key is absent.
 */
package app.cart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class WebviewFragmentArgs(
    val bundleData: BundleData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
            // This must run before get, so that a Parcelable BundleData is rebuilt with the app's
            // class loader.
            bundle.setClassLoader(WebviewFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // The class test gives the same answer on every call. If BundleData implements
                // neither interface, even a present null value throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundleData = null
            }
            return WebviewFragmentArgs(__bundleData)
        }
    }
}
