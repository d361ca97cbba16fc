/*
 * Rebuilds the edit profile screen's arguments from the Bundle that navigation delivers, reading
 * the optional ProfileBundleData stored under "bundleData".
 */
package app.profile.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyrezo.util.ProfileBundleData
import java.io.Serializable

data class EditProfileFragmentArgs(
  val bundleData: ProfileBundleData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // Sets the app's class loader so the Bundle can unmarshal the app's own Parcelable class;
      // this has to happen before the first read.
      bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
      val __bundleData : ProfileBundleData?
      if (bundle.containsKey("bundleData")) {
          if (Parcelable::class.java.isAssignableFrom(ProfileBundleData::class.java) ||
              Serializable::class.java.isAssignableFrom(ProfileBundleData::class.java)) {
            __bundleData = bundle.get("bundleData") as ProfileBundleData?
          } else {
            throw UnsupportedOperationException(ProfileBundleData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __bundleData = null
        }
      return EditProfileFragmentArgs(__bundleData)
    }
  }
}
