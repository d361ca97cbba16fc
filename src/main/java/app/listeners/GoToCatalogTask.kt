/*
 * Moves the shop screens to a given tab index after a 250 ms pause by calling into the visible
 * fragment rather than using a navigation action. On the shop screen the index goes to that
 * fragment's navigateToProduct. On the catalog screen the index is written to the main view
 * model's selected category and that tab is selected. Other destinations and unexpected fragment
 * types leave the screen unchanged.
 */
package app.listeners

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GoToCatalogTask(
    private val navController: NavController,
    private val activity: MainActivity,
    private val tabIndex: Int
) {
    suspend fun execute() {
        delay(250)
        withContext(Dispatchers.Main) {
            if (navController.currentDestination?.id == R.id.shopFragment) {
                // Only the activity's first fragment is inspected, and the type test guards the
                // cast below, so a different fragment makes this branch a no-op.
                val graph = activity.supportFragmentManager.fragments.first()
                // The visible screen is the nav host's first child fragment
                if (graph is NavHostFragment && graph.childFragmentManager.fragments[0] is ShopFragment) {
                    (graph.childFragmentManager.fragments[0] as ShopFragment).apply {
                        navigateToProduct(tabIndex)
                    }
                }
            } else if (navController.currentDestination?.id == R.id.shopCatalogFragment) {
                val graph = activity.supportFragmentManager.fragments.first()
                // For example, with tabIndex 2 on the catalog screen, selectedCategory becomes 2
                // and tab 2 is selected.
                if (graph is NavHostFragment && graph.childFragmentManager.fragments[0] is ShopCatalogFragment) {
                    (graph.childFragmentManager.fragments[0] as ShopCatalogFragment).apply {
                        // Here the index is stored as the selected category and selected as a tab instead
                        // of navigating.
                        mainViewModel.selectedCategory = tabIndex
                        catalogViewModel.binding.selectTab(tabIndex)
                    }
                }
            }
        }
    }
}
