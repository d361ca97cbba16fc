/*
 * Rebuilds the full screen review images arguments from a Bundle, the reverse of
 * ActionProductDetailGoToFullScreenImagesReview.arguments. fromBundle requires the "bundleData"
 * key and accepts a null value under it.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class FullscreenImagesReviewFragmentArgs(
    val bundleData: BundleData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullscreenImagesReviewFragmentArgs {
            // Sets the loader used when the Bundle unparcels its contents, so app classes such as
            // BundleData can be found. Without it, reading a parceled value can fail to load the
            // class.
            bundle.setClassLoader(FullscreenImagesReviewFragmentArgs::class.java.classLoader)
            val __NAV_SAFE_ARGS__bundleData : BundleData?
            if (bundle.containsKey("bundleData")) {
                // Like the writer, this test is on the class only, so it does not check what is
                // actually stored.
                if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
                        Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
                    // bundle.get returns the stored value, or null, and the cast throws
                    // ClassCastException if another type sits under the key.
                    __NAV_SAFE_ARGS__bundleData =
                            bundle.get("bundleData") as BundleData?
                } else {
                    throw UnsupportedOperationException(BundleData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error, while a key holding null yields bundleData = null.
                throw IllegalArgumentException("Required argument \"bundleData\" is missing and does not have an android:defaultValue")
            }
            return FullscreenImagesReviewFragmentArgs(__NAV_SAFE_ARGS__bundleData)
        }
    }
}
