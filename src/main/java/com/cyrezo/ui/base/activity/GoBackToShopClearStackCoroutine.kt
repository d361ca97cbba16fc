/*
 * Hands off to MainActivity.navigateToShopCatalog, passing the activity and 1.
 */
package com.cyrezo.ui.base.activity

fun GoBackToShopClearStackCoroutine(activity: MainActivity) {
    MainActivity.navigateToShopCatalog(activity, 1)
}
