/*
 * Fetches products for the current page's category, sorted by bestseller in descending order. It
 * appends them as one horizontal row after the items already in sharedState.shopInnerItems.
 */
package galdarix

import app.list.CollectionSummaryState
import app.network.NetworkResult
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.CatalogItem
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel

suspend fun ShopInnerViewModel.loadTopPicks(){
    val queries = GetCatalogueFilteredProductRequest()
    queries.productCategory = sharedState.page

    val ordering = CatalogItem()
    ordering.order = "desc"
    ordering.sortKey = "bestseller"

    queries.sortBy = ordering

    when (val results = repository.getCatalogueFilteredProduct(queries)) {
        is NetworkResult.Success -> {
            results.value.data?.let { data ->
                data.products?.let { products ->
                    val catalogItems = products.mapTo(ArrayList()) {
                        it.toProduct()
                    }
                    val delegates = ArrayList<CollectionSummaryState>()
                    // A new list is built and assigned rather than changing the old one in place.
                    delegates.addAll(sharedState.shopInnerItems)
                    // The row's collection value is the count of earlier items, so 3 summaries
                    // give it 3, which is its position in the new list.
                    val bestSeller = CollectionSummaryState(
                        viewType = "horizontal_item",
                        collection = sharedState.shopInnerItems.size
                    )
                    bestSeller.catalogItems = catalogItems
                    delegates.add(bestSeller)
                    // A failure, null data or null products leaves shopInnerItems unchanged.
                    sharedState.shopInnerItems = delegates
                }
            }
        }
        else -> {}
    }
}
