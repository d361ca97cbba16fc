package com.cyrezo.ui.pdp.viewModel

import app.catalogue.AddRecentViewRequest
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel.ViewEvent
import kotlin.jvm.internal.Ref
import app.network.NetworkResult
import app.network.safeApiCall

/**
 * The request is read from the ref only when the call runs, so changes made to it before then are
 * sent.
 */
class RecentViewSaver(
    private val viewModel: ProductDetailViewModel,
    private val productState: Ref.ObjectRef<AddRecentViewRequest>,
) {
    suspend fun save() {
        val response = safeApiCall {
            viewModel.cartRepository.setRecentlyView(productState.element)
        }

        // Success, Failure and Empty all hide the loader. Any other result leaves it showing.
        when (response) {
            is NetworkResult.Success -> {
                viewModel.emitEvent(ViewEvent.ToggleLoader(false))

                return
            }
            is NetworkResult.Failure -> {
                viewModel.emitEvent(ViewEvent.ToggleLoader(false))

                return
            }
            is NetworkResult.Empty -> {
                viewModel.emitEvent(ViewEvent.ToggleLoader(false))

                return
            }
            else -> return
        }
    }
}
