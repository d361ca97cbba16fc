/*
 * Reads the lens selection arguments back out of a Bundle, matching what
 * ActionLensSelectionGoToLensSelection writes. fromBundle throws if "bundleData" is absent, but a
 * null stored under that key becomes a null bundleData.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class LensSelectionFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LensSelectionFragmentArgs {
            // Must run before bundle.get, since unparceling happens on first access and needs a
            // loader that can see BundleData.
            bundle.setClassLoader(LensSelectionFragmentArgs::class.java.classLoader)
            val __NAV_SAFE_ARGS__bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // No check is made on the value itself. If a non-BundleData object is stored
                    // under the key, the cast throws ClassCastException.
                    __NAV_SAFE_ARGS__bundleData =
                            bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so navigating here without the key always fails at this
                // point.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return LensSelectionFragmentArgs(__NAV_SAFE_ARGS__bundleData)
        }
    }
}
