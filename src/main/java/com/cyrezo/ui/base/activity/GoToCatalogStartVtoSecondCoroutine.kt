/*
 * Does the same dispatch as the first variant, but a ShopFragment is not handled here. Only
 * catalog and VTO fragments react.
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.vto.fragment.VTOFragment

fun GoToCatalogStartVtoSecondCoroutine(activity: MainActivity) {
    val navHostFragment = activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment ?: return
    // A null primary fragment matches no branch, so nothing happens.
    when (val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment) {
        is ShopCatalogFragment -> currentFragment.navigateWithFlag(isFromCatalogStartVTO = true)
        is VTOFragment -> currentFragment.openPhotoCapture(
            source = "PDP"
        )
    }
}
