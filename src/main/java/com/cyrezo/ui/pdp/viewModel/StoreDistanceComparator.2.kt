package com.cyrezo.ui.pdp.viewModel

import app.network.product.StoreStockItem

/**
 * Orders by distance ascending. compareValues puts a null distance before any number.
 */
class StoreDistanceComparator : Comparator<StoreStockItem> {
    override fun compare(a: StoreStockItem, b: StoreStockItem) = compareValues(
        a.storeDetails?.distance, b.storeDetails?.distance
    )
}
