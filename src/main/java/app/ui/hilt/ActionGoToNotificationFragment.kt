/*
 * Navigation action to the notification settings screen, passing both channel flags as booleans
 * that default to false when not given.
 */
package app.ui.hilt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrezo.R

data class ActionGoToNotificationFragment(
    val emailNotification: Boolean = false,
    val whatsappNotification: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_go_to_notification_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Keys match the property names, so emailNotification=true puts true under
            // emailNotification.
            result.putBoolean("emailNotification", this.emailNotification)
            result.putBoolean("whatsappNotification", this.whatsappNotification)
            return result
        }
}
