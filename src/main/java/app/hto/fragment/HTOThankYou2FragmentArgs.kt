/*
 * Rebuilds the required thank-you screen data from a navigation Bundle. fromBundle reads the
 * "bundleData" entry, checks that its type can be stored in a Bundle, and returns it wrapped in
 * the data class.
 */
package app.hto.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class HTOThankYou2FragmentArgs(val bundleData: BundleData?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HTOThankYou2FragmentArgs {
            bundle.setClassLoader(HTOThankYou2FragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // This type check runs only when the key exists. A type that is neither Parcelable
                // nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    __bundleData = bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present, unlike the reschedule arguments, where a missing key
                // falls back to null. A key that is present but holds null still yields a null
                // bundleData.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return HTOThankYou2FragmentArgs(__bundleData)
        }
    }
}
