/*
 * Casts the host to NavHostFragment and its primary fragment to ShopFragment, then calls
 * navigateToProduct with the event's category type, or 1 when it is absent. A missing or different
 * fragment makes the cast throw.
 */
package com.cyrezo.ui.base.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.ui.shop2.fragment.ShopFragment
import com.cyrezo.util.BundleData

fun SortFilterShopCoroutine(
    navHostFragment: Fragment,
    catalogEventWrapper: BundleData
) {
    (navHostFragment as NavHostFragment)
        .childFragmentManager
        .primaryNavigationFragment.let { shopFragment ->
            (shopFragment as ShopFragment).navigateToProduct(productCategoryType = catalogEventWrapper.productCategoryType ?: 1)
        }
}
