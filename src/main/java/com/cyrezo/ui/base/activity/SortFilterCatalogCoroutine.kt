package com.cyrezo.ui.base.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.util.BundleData

fun SortFilterCatalogCoroutine(
    navHostFragment: Fragment,
    catalogEventWrapper: BundleData
) {
    // This cast throws unless the primary fragment is a ShopCatalogFragment.
    val catalogFrag = (navHostFragment as NavHostFragment)
        .childFragmentManager
        .primaryNavigationFragment
        as ShopCatalogFragment

    val category = catalogEventWrapper.productCategoryType ?: 1

    // The same category value sets both the selected category and the category tab (1 eyeglasses, 2
    // sunglasses).
    catalogFrag.mainViewModel.selectedCategory = category
    ShopCatalogFragment.updateSelectTab(catalogFrag, category)
    // The catalogue takes over the sort (and collection) just saved in the activity's session.
    catalogFrag.applyFilterChange(true)
}
