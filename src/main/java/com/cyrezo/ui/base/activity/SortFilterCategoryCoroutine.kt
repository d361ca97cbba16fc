/*
 * Opens the catalog for the event's category, and skips navigation when productCategoryType is
 * null.
 */
package com.cyrezo.ui.base.activity

import com.cyrezo.util.BundleData

fun SortFilterCategoryCoroutine(
    activity: MainActivity,
    catalogEventWrapper: BundleData
) {
    catalogEventWrapper.productCategoryType?.let { category ->
        activity.navigateToCatalog(category)
    }
}
