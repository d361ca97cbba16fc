/*
 * Rebuilds the membership screen's arguments from the navigation Bundle, reading the optional
 * BundleData under "bundleData" with the app's class loader set first so its Parcelable can be
 * unmarshalled.
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.BundleData
import java.io.Serializable

data class MembershipFragmentArgs(
  val bundleData: BundleData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MembershipFragmentArgs {
      bundle.setClassLoader(MembershipFragmentArgs::class.java.classLoader)
      val __bundleData : BundleData?
      if (bundle.containsKey("bundleData")) {
          // The interface test is on the class, not on the value, and it runs only when the key
          // exists. A Bundle without "bundleData" therefore never throws, even if BundleData
          // implements neither interface.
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
      return MembershipFragmentArgs(__bundleData)
    }
  }
}
