/*
 * Finds stores holding the product near the given coordinates and shows at most the two nearest in
 * viewModel.filterState.storesViewStates. Results are kept only with positive quantity, sorted by
 * distance, and stamped with quantity, SKU and a low-stock flag before toStoreModel.
 */
package app.pdp.tasks

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.StoreStockItem
import app.network.product.getStores
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

internal object StoresJob {
    class StoreDistanceComparator : Comparator<StoreStockItem> {
        override fun compare(left: StoreStockItem, right: StoreStockItem): Int {
            val leftDistance = left.storeDetails?.distance
            val rightDistance = right.storeDetails?.distance
            // compareValues puts null distances before any non-null distance, so a store with no
            // known distance sorts as nearest.
            return compareValues(leftDistance, rightDistance)
        }
    }

     suspend operator fun invoke(productId: String?, viewModel: ProductDetailViewModel,lat: Float, lng: Float, minStockLabelThreshold: Int) {

            // A null productId skips the request, and the null result then falls to the else
            // branch.
            val result = productId?.let {
                safeApiCall {
                    viewModel.cartRepository.getStores(
                        productId = it,
                        frameCategoryType = viewModel.productCategoryType,
                        latitude = lat,
                        longitude = lng
                    )
                }
            }
            when (result) {
                is NetworkResult.Success -> {
                    (result.value.data)?.filter { (it.quantity ?: 0) > 0 }?.sortedWith(
                        StoreDistanceComparator()
                    )?.let {
                        // only the two nearest stores that have stock are shown
                        it.take(2).mapNotNull { storeItem ->
                            val quantity = storeItem.quantity
                            val sku = storeItem.sku
                            // Stores with null storeDetails are dropped here, so fewer than two
                            // can remain.
                            storeItem.storeDetails?.apply {
                                this.quantity = quantity
                                // A quantity below the threshold is flagged: with a threshold of
                                // 5, quantity 3 gives true and 5 gives false.
                                this.limitStock = quantity?.let { count -> count < minStockLabelThreshold } ?: false
                                this.sku = sku
                            }?.let { outlet ->
                                 outlet.toStoreModel()
                            }
                        }.also {
                            // Even an empty list replaces the previous stores.
                            viewModel.filterState.storesViewStates = it
                        }
                    }
                }

                else -> {}
            }

    }

}
