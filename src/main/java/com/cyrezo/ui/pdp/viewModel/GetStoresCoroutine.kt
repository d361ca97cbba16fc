package com.cyrezo.ui.pdp.viewModel

import com.cyrezo.R
import app.network.NetworkResult
import app.network.product.InStoreAvailabilityResponse
import app.network.product.StoreStockItem
import app.network.product.getStores2
import app.network.safeApiCall

/**
 * Fetches the stock of every store for the product category, without a location. On error or any other result the state is left unchanged
 * and only the loader is hidden.
 */
val getStoresCoroutine: suspend (InStoreAvailabilityViewModel) -> Unit = { model ->
    val inStoreAvailabilityRepository = model.repository

    var storeWithStockCount = 0
    when (val response = safeApiCall {
        inStoreAvailabilityRepository.getStores2(
            model.productId,
            model.productCategoryType
        )
    }) {
        is NetworkResult.Success -> {
            val res = response.value as InStoreAvailabilityResponse

            // 47 is shown as the total when the response carries no store count
            val totalStore = res.totalStore ?: 47

            // Stores are ordered nearest first. Stores with no distance come before all others.
            val stores: List<StoreStockItem>? =
                res.data?.sortedWith(StoreDistanceComparator())

            // The count covers every returned item, including ones dropped below for lacking
            // details. With 10 items and 2 lacking details, the text says 10 while 8 are shown.
            storeWithStockCount = stores?.size ?: 0

            // Null data keeps the previous list but still sets the status text with a count of 0.
            if (stores != null) {
                val storeViewStates = stores.mapNotNull {
                    val quantity = it.quantity
                    val sku = it.sku
                    val storeDetails = it.storeDetails
                    storeDetails?.apply {
                        this.quantity = quantity
                        // True only when quantity is known and below the threshold. With a
                        // threshold of 5, quantity 3 is true and quantity 5 is false.
                        limitStock = quantity != null && quantity < model.storeStockThreshold
                        this.sku = sku
                    }
                    storeDetails?.toStoreModel()

                }
                (model.state).storesViewStates =
                    storeViewStates
            }
            (model.state).totalStoreStatus =
                model.context.getString(R.string.showing_out_of_stores, storeWithStockCount.toString(), totalStore.toString())
        }
        is NetworkResult.Error -> {

        }
        else -> {

        }
    }


    model.dispatchEvent(InStoreAvailabilityViewModel.Event.ToggleLoader(false))
}
