/*
 * Opens a product detail screen for one frame code and category after a 250 ms pause. The two
 * values are packed into a BundleData, and the current destination picks the action: the shop
 * screen uses the alternate action, the catalog screen uses the plain one, and any other
 * destination does nothing.
 */
package app.listeners

import androidx.navigation.NavController
import app.hilt.fragment.ActionGoToProductDetail
import app.hilt.fragment.ActionGoToProductDetailAlt
import com.cyrezo.R
import com.cyrezo.util.BundleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GoToCatalogCategoryTask(
    private val frameCode: String,
    private val productCategoryType: Int,
    private val navController: NavController
) {
    suspend fun execute() {
        delay(250)
        withContext(Dispatchers.Main) {
            val bundleData = BundleData().apply {
                this.frameCode = this@GoToCatalogCategoryTask.frameCode
                this.productCategoryType = this@GoToCatalogCategoryTask.productCategoryType
            }
            if (navController.currentDestination?.id == R.id.shopFragment) {
                navController.navigate(
                    ActionGoToProductDetailAlt(bundleData)
                )
            } else if (navController.currentDestination?.id == R.id.shopCatalogFragment) {
                // This second wait runs inside the main-thread block, so catalog navigation
                // happens about 500 ms after execute starts.
                delay(250)
                navController.navigate(
                    ActionGoToProductDetail(bundleData)
                )
            }
        }
    }
}
