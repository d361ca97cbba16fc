/*
 * Fetches virtual try-on image details for a product and color, then writes them into
 * productViewState. On success, each variant whose skuCode equals the returned sku gets its try-on
 * flag and image. The selected variant is updated too when it has that sku. Any non-success result
 * marks only the passed-in item as having no try-on image.
 */
package com.cyrezo.ui.pdp.viewModel

import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel.ViewEvent
import app.network.NetworkResult
import app.network.product.vtoImageDetail
import app.network.safeApiCall
import app.filter.options.ProductVariant

class VtoImageLoader(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String,
    private val colorCode: String,
    private val item: ProductVariant
) {
    suspend fun load() {
        val response = safeApiCall {
            viewModel.cartRepository.vtoImageDetail(productCode, colorCode)
        }

        when (response) {
            is NetworkResult.Success -> {
                // Missing data ends load() without changing any variant.
                val data = response.value.data ?: return

                viewModel.productViewState.variants.forEach { vwItem ->
                    if (vwItem.variantsItem?.skuCode != data.sku) return@forEach

                    // vtoAvailable is true only when isFallBackImg is explicitly false. A null
                    // value counts as a fallback.
                    vwItem.vtoAvailable = !(data.isFallBackImg ?: true)

                    // A non-empty imgUrl marks the variant as try-on capable. Otherwise the run
                    // block falls back to the variant's first product image.
                    data.imgUrl.takeIf { !it.isNullOrEmpty() }?.let { imageUrl ->
                        vwItem.variantsItem?.isVto = true
                        vwItem.variantsItem?.vtoImage = imageUrl
                        vwItem.vtoImage = imageUrl

                        val selected = viewModel.productViewState.selectedVariant
                        if (selected.variantsItem?.skuCode == data.sku) {
                            selected.vtoAvailable = !(data.isFallBackImg ?: true)
                            selected.vtoImage = imageUrl

                            // Only a non-fallback image is put at index 0 of the selected
                            // variant's images, and only that case sends Dismiss.
                            if (data.isFallBackImg == false) {
                                val imagesList = selected.images as ArrayList<String>
                                imagesList.add(0, imageUrl)
                                selected.images = imagesList

                                viewModel.sendEvent(ViewEvent.Dismiss)
                            }
                        }
                    } ?: run {
                        vwItem.variantsItem?.isVto = false
                        // With no imgUrl and no images, isVto is still set false, but both
                        // vtoImage fields keep their previous values.
                        vwItem.images?.takeIf { it.isNotEmpty() }?.let { productImages ->
                            vwItem.variantsItem?.vtoImage = productImages[0]
                            vwItem.vtoImage = productImages[0]

                            val selected = viewModel.productViewState.selectedVariant
                            if (selected.variantsItem?.skuCode == data.sku) {
                                selected.vtoAvailable = !(data.isFallBackImg ?: true)
                                selected.vtoImage = productImages[0]
                            }
                        }
                    }
                }

                return

            }
            else -> {
                item.apply {
                    vtoAvailable = false
                    variantsItem?.isVto = false
                    variantsItem?.vtoImage = ""
                    vtoImage = ""
                }

                return
            }
        }
    }
}
