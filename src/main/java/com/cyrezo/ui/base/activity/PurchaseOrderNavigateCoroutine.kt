/*
 * Opens the purchase order detail screen through the activity-level NavController. This happens
 * only when the primary fragment of the first NavHostFragment is a HomeFragment, and every other
 * case does nothing.
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.ui.home.fragment.HomeFragment
import com.cyrezo.util.BundleData
import app.ui.hilt.ActionGoToPurchaseOrderDetail

suspend fun PurchaseOrderNavigateCoroutine(
    activityNavController: NavController,
    activity: MainActivity,
    orderId: String?
) {
    activity.supportFragmentManager
        .fragments
        .firstOrNull()
        .let { navController ->
            (navController as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment?.let { navigator ->
                (navigator as? HomeFragment)?.let {
                    // orderId is wrapped unchanged in BundleData, even when it is null.
                    activityNavController.navigate(
                        ActionGoToPurchaseOrderDetail(
                            bundleData = BundleData(
                                orderId = orderId
                            )
                        )
                    )
                }
            }
        }
}
