/*
 * Waits 250 ms, then runs the purchase-order navigation on the main dispatcher, because
 * NavController calls must run on the main thread.
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PurchaseOrderDetailCoroutine(
    activityNavController: NavController,
    activity: MainActivity,
    orderId: String?
) {
    delay(250L)
    withContext(Dispatchers.Main) {
        PurchaseOrderNavigateCoroutine(
            activityNavController,
            activity,
            orderId
        )
    }
}
