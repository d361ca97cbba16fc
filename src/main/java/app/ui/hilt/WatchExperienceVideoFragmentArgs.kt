/*
 * Reads the video fragment's navigation arguments back from a Bundle; fromBundle requires the
 * "bundleData" key and throws IllegalArgumentException when it is absent, while a present key
 * holding null gives a null bundleData.
 */
package app.ui.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class WatchExperienceVideoFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchExperienceVideoFragmentArgs {
            // The class loader is set so parcelable values of app classes can be unmarshalled when
            // the entry is read.
            bundle.setClassLoader(WatchExperienceVideoFragmentArgs::class.java.classLoader)
            val __bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
              // The check is on the class, not on the value, so every bundle takes the same
              // branch.
              if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                      Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                __bundleData = bundle.get("bundleData") as BundleData?
              } else {
                throw UnsupportedOperationException(BundleData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return WatchExperienceVideoFragmentArgs(__bundleData)
        }
    }
}
