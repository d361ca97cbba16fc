package app.listeners

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun goToCatalogCoroutine(shopNavController: NavController, activity: MainActivity, fallback: Int, collection: String?) {
    // Waits 250 ms, then runs all fragment and pager access on the main thread.
    delay(250)
    withContext(Dispatchers.Main) {
        if (shopNavController.currentDestination?.id == R.id.shopFragment) {

            // Only the first fragment in the activity's manager (the main nav host) is checked;
            // anything other than a NavHostFragment ends this without navigating.
            val currentFragment = activity.supportFragmentManager.fragments.firstOrNull()

            // Check if the current fragment is a NavHostFragment
            if (currentFragment !is NavHostFragment) return@withContext

            // Get the primary navigation fragment in the NavHostFragment
            if (currentFragment.childFragmentManager.primaryNavigationFragment !is ShopFragment) return@withContext


            val shopFragment = (currentFragment.childFragmentManager.primaryNavigationFragment as ShopFragment).apply {
                // A fallback of 1 selects page 0; any other value selects page 1.
                binding.pager.setCurrentItem(
                    if (fallback == 1) 0
                    else 1
                )
            }


            // Waits another 250 ms after the page switch before navigating.
            delay(250)

            // Re-read after the delay; this ends without navigating if the primary fragment is no
            // longer a ShopFragment.
            val shopFragmentAfterDelay = currentFragment.childFragmentManager.primaryNavigationFragment as? ShopFragment ?: return@withContext


            shopFragmentAfterDelay.apply {
                // A null collection leaves the chosen session unchanged.
                if (fallback == 1) {
                    mainViewModel.vtoSession
                } else {
                    mainViewModel.fallbackSession
                }.run { collection?.let { this.collection = it }
                }
            }.navigateToProduct(fallback)

        } else if (shopNavController.currentDestination?.id == R.id.shopCatalogFragment) {
            val currentFragment = activity.supportFragmentManager.fragments.firstOrNull()

            // Check if the current fragment is a NavHostFragment
            if (currentFragment !is NavHostFragment) return@withContext

            // Get the primary navigation fragment in the NavHostFragment
            val primaryFragment = currentFragment.childFragmentManager.primaryNavigationFragment

            if (primaryFragment is ShopCatalogFragment) {
                primaryFragment.apply {
                    mainViewModel.selectedCategory = fallback
                    catalogViewModel.filters.page = fallback
                }
            }
        } else {
            // Any exception from the back press or navigation is only logged.
            try {
                MainActivity.callSuperOnBackPressed(activity)
                MainActivity.navigateToShopCatalog(activity, fallback)
            } catch (e: Exception) {
                Log.e("Jordan", "${e.localizedMessage}")
            }
        }
    }
}
