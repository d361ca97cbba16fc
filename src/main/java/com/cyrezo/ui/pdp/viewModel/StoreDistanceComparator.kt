/*
 * Orders stock items by store distance, nearest first; a missing distance sorts before any number.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.product.StoreStockItem

class StoreDistanceComparator : Comparator<StoreStockItem> {
    override fun compare(o1: StoreStockItem, o2: StoreStockItem): Int {
        val a = o1.storeDetails?.distance
        val b = o2.storeDetails?.distance
        return compareValues(a, b)
    }
}
