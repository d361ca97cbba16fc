/*
 * Runs a fallback navigation on the main activity's nav host after a 250 ms pause, chosen by the
 * current destination. On the shop screen it calls that fragment's navigateWithFlag with true. On
 * the catalog screen it navigates with ActionGoToVto and a null argument. Each branch first checks
 * that the activity's first fragment is a NavHostFragment whose first child has the expected type,
 * and otherwise does nothing.
 */
package app.listeners

import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.hilt.fragment.ActionGoToVto
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GoToCatalogFallbackTask(
    private val activity: MainActivity
) {
    suspend fun execute() {
        delay(250)
        withContext(Dispatchers.Main) {
            // The controller is looked up when the task runs, so the destination is read after the
            // delay.
            val navController = activity.findNavController(R.id.navHostFragmentMain)
            if (navController.currentDestination?.id == R.id.shopFragment) {
                val graph = activity.supportFragmentManager.fragments.first()
                // The visible screen is the nav host's first child fragment
                if (graph is NavHostFragment && graph.childFragmentManager.fragments[0] is ShopFragment) {
                    (graph.childFragmentManager.fragments[0] as ShopFragment).apply {
                        navigateWithFlag(true)
                    }
                }
            } else if (navController.currentDestination?.id == R.id.shopCatalogFragment) {
                val graph = activity.supportFragmentManager.fragments.first()
                if (graph is NavHostFragment && graph.childFragmentManager.fragments[0] is ShopCatalogFragment) {
                    activity.findNavController(R.id.navHostFragmentMain).navigate(
                        ActionGoToVto(null)
                    )
                }
            }
        }
    }
}
