/*
 * Forwards a catalog-start VTO request to whatever fragment is primary inside the activity's first
 * NavHostFragment. ShopFragment and ShopCatalogFragment navigate with isFromCatalogStartVTO set,
 * and VTOFragment opens photo capture with source "PDP".
 */
package com.cyrezo.ui.base.activity

import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import com.cyrezo.ui.vto.fragment.VTOFragment

fun GoToCatalogStartVtoFirstCoroutine(activity: MainActivity) {
    // Returns quietly when there is no NavHostFragment or no primary fragment, and any other
    // fragment type is ignored.
    val navHostFragment = activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment ?: return
    val currentFragment = navHostFragment.childFragmentManager.primaryNavigationFragment ?: return
    when (currentFragment) {
        is ShopFragment -> currentFragment.navigateWithFlag(isFromCatalogStartVTO = true)
        is ShopCatalogFragment -> currentFragment.navigateWithFlag(isFromCatalogStartVTO = true)
        is VTOFragment -> currentFragment.openPhotoCapture(
            source = "PDP"
        )
    }
}
