/*
 * Loads user reviews for a product and replaces viewModel.bannerState.whatTheySayItemViewStateList
 * with cards built from them.
 */
package app.pdp.tasks

import app.collection.model.WhatTheySayResponse
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.whatTheySay
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

internal object WhatTheySayJob {

    suspend operator fun invoke(viewModel: ProductDetailViewModel, productId: String) {
        val result: NetworkResult<WhatTheySayResponse> = safeApiCall {
            viewModel.cartRepository.whatTheySay(productId)
        }
        when (result) {
            is NetworkResult.Success -> {
                val userReviewsData = result.value.data
                // Cards are numbered from 1 by position, and null items count toward that position
                // before they are dropped. For example, [a, null, b] gives cards 1 and 3. Null
                // data gives an empty list.
                viewModel.bannerState.whatTheySayItemViewStateList =
                    (userReviewsData?.mapIndexedNotNull { index, item ->
                        item?.toCard(index + 1)
                    } ?: emptyList()).toMutableList()
            }

            else -> {}
        }

    }
}
