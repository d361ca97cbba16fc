/*
 * Fetches catalogue products that match the request and rebuilds
 * viewModel.variantGroups.catalogueItemList from them. Each SKU is converted with toProduct, takes
 * price and image from its first variant, and then has its first variant view state preselected.
 * Failures and other results leave the list unchanged.
 */
package app.pdp.tasks

import app.catalogue.GetCatalogueFilteredProductRequest
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.CatalogueFilteredProductContinuation
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

internal object RecommendationJob {
    suspend operator fun invoke(viewModel: ProductDetailViewModel, request: GetCatalogueFilteredProductRequest) {

                val result = safeApiCall {
                    CatalogueFilteredProductContinuation(viewModel.cartRepository, request)
                }
                when (result) {
                    is NetworkResult.Success -> {
                        // Null data or a null product list keeps the previous list.
                        result.value.data?.products?.let { skuModels ->
                            viewModel.variantGroups.catalogueItemList = skuModels.mapTo(ArrayList()) { skuModel ->
                                val variants = skuModel.variants?.map { it.toDetailModel(skuModel) }
                                skuModel.toProduct().apply {
                                    // Only SKUs with at least one variant get the first variant's
                                    // price and image; otherwise the values from toProduct stay.
                                    // The image URL is baseUrl followed by the prescription image
                                    // key, and it is null if either is missing.
                                    if ((skuModel.variants?.size ?: 0) > 0) {
                                        val first = skuModel.variants?.firstOrNull()
                                        this.price = first?.retailPrice
                                        this.imageViewState = first?.prescriptionImageKey?.let { key -> skuModel.baseUrl?.let { it + key } }
                                    }
                                }.also { viewState ->
                                    if (viewState.variants.isNotEmpty()) {
                                        // An empty variants list leaves the selection as toProduct
                                        // produced it.
                                        viewState.selectedVariantItemViewState =
                                            viewState.variants.first()
                                    }
                                }
                            }
                        }
                    }

                    is NetworkResult.Failure -> {}
                    else -> {}
                }
    }
}
