package app.listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding.BottomNavBinding
import com.cyrezo.ui.base.activity.MainActivity

/**
 * Shows the bottom bar on the five tab screens (the items of the bar) and hides it on every other
 * screen of the main graph. A screen that wants otherwise sets it again once its view exists.
 */
class DestinationChangeListener(
    private val activity: MainActivity,
    private val binding: BottomNavBinding
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.setBottomNavVisible(binding.navigationView.menu.findItem(destination.id) != null)
    }
}
