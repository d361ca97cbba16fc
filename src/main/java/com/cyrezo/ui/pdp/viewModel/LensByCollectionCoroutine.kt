/*
 * Loads the lens options of one collection and writes them straight into the view model's state.
 * Each returned item is mapped using the current price filter. Every outcome turns the loader off,
 * and failures also send a toast.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.NetworkResult
import app.network.product.LenseResponse
import app.network.product.LensPrice
import app.util.MutableRef
import app.model.pdp.LensOption

class LensByCollectionCoroutine(private val viewModel: LensSelectionV2ViewModel, private val collectionCode: String, private val forceRefresh: Boolean, private val filter: MutableRef<LensPrice>) {

    suspend fun load() {
        val response = viewModel.repository.getLenseByCollection(collectionCode, forceRefresh)

        when (response) {
            is NetworkResult.Success -> {
                val data = (response.data as LenseResponse?)?.data

                val subLenseItem = ArrayList<LensOption>()
                data?.lenseData?.let { subLens ->
                    subLens.forEach {
                        // filter.value is read once per item, so every option is built with
                        // whatever filter is held at the moment it is mapped.
                        subLenseItem.add(it.toLensDisplayItem(filter.value))
                    }

                    // The list is replaced only when the reply contains lenseData; otherwise the
                    // previous subLensTypes stay in place, and only the loader is cleared below.
                    viewModel.state.subLensTypes = subLenseItem
                    viewModel.state.showLoader = false
                }

                viewModel.state.showLoader = false
            }

            is NetworkResult.Failure -> {
                viewModel.state.showLoader = false
                viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast("Somethin went wrong"))
            }

            else -> {
                viewModel.state.showLoader = false
                viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast("Somethin went wrong"))
            }
        }
    }
}
