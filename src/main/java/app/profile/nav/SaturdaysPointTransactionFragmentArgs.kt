/*
 * Rebuilds the saturdays point transaction screen's arguments from the navigation Bundle, reading
 * the optional BundleData under "bundleData" or returning null when the key is absent.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class SaturdaysPointTransactionFragmentArgs(
  val bundleData: BundleData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaturdaysPointTransactionFragmentArgs {
      // Sets the app's class loader before any read so that a Parcelable BundleData can be
      // unmarshalled from the Bundle.
      bundle.setClassLoader(SaturdaysPointTransactionFragmentArgs::class.java.classLoader)
      val __bundleData : BundleData?
      if (bundle.containsKey("bundleData")) {
          if (Parcelable::class.java.isAssignableFrom(BundleData::class.java) ||
              Serializable::class.java.isAssignableFrom(BundleData::class.java)) {
            // A key holding null yields null. A value of another type fails this cast with
            // ClassCastException instead of reaching the constructor.
            __bundleData = bundle.get("bundleData") as BundleData?
          } else {
            throw UnsupportedOperationException(BundleData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __bundleData = null
        }
      return SaturdaysPointTransactionFragmentArgs(__bundleData)
    }
  }
}
