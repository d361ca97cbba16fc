/*
 * Reconstructs the VTO share result fragment's arguments from a Bundle. A missing "bundleData" key
 * yields null. An existing key is cast back to BundleData, and it throws when that class
 * implements neither Parcelable nor Serializable.
 */
package app.vto.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class VTOShareResultFragmentArgs(
    val bundleData: BundleData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VTOShareResultFragmentArgs {
            // Must precede the read so that app-defined parcelable classes inside the Bundle can
            // be loaded.
            bundle.setClassLoader(VTOShareResultFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // A key that holds null passes through the nullable cast as null.
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bundleData = null
            }
            return VTOShareResultFragmentArgs(__bundleData)
        }
    }
}
