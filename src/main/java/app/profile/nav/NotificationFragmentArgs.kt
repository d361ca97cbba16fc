/*
 * Reads the notification screen's two switch values from the navigation Bundle, and each one falls
 * back to false when its key is absent.
 */
package app.profile.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationFragmentArgs(
  val emailNotification: Boolean = false,
  val whatsappNotification: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationFragmentArgs {
      bundle.setClassLoader(NotificationFragmentArgs::class.java.classLoader)
      val __emailNotification : Boolean
      // Each key is read on its own, so a Bundle holding only emailNotification=true gives
      // NotificationFragmentArgs(true, false).
      if (bundle.containsKey("emailNotification")) {
        __emailNotification = bundle.getBoolean("emailNotification")
      } else {
        __emailNotification = false
      }
      val __whatsappNotification : Boolean
      if (bundle.containsKey("whatsappNotification")) {
        __whatsappNotification = bundle.getBoolean("whatsappNotification")
      } else {
        __whatsappNotification = false
      }
      return NotificationFragmentArgs(__emailNotification, __whatsappNotification)
    }
  }
}
