/*
 * Rebuilds the VTO fragment's arguments from a navigation Bundle. An absent "bundleData" key
 * yields null. A present key is read back as BundleData only if that class is Parcelable or
 * Serializable; otherwise it throws.
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class VTOFragmentArgs(
    val bundleData: BundleData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VTOFragmentArgs {
            // Set first so that a parcelable BundleData can be unmarshalled with a class loader
            // that knows the app's classes.
            bundle.setClassLoader(VTOFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // The cast is nullable, so a key stored with a null value also gives null.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundleData = null
            }
            return VTOFragmentArgs(__bundleData)
        }
    }
}
