/*
 * Builds the shop catalog's banner rows, then triggers product and filter loading. It fetches the
 * banner catalogue for the current collection filter and splits the entries at length. The entries
 * before length become the carousel list (banners), and the rest become single-slide banners
 * (bannerSlides); only entries with at least one image are kept in either. It then puts either the
 * carousel row or the slide at index currentPage in front of state.products. Only after that does
 * it call loadFilteredProducts and then loadCatalogueFilters.
 */
package galdarix

import app.network.NetworkResult
import app.catalogue.BannerContent
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import java.util.UUID
import app.filter.options.ProductLink
import app.filter.options.ProductViewState

suspend fun ShopCatalogViewModel.loadBannerCatalog(isLoadMore: Boolean? = null){
    // The banner request is not paged, so every page builds fresh lists from its answer; the
    // currentPage lookup below finds the same slides each time.
    banners = ArrayList()
    bannerSlides = ArrayList()
    val collectionFilter = if (filters.collection.isNotEmpty()) filters.collection else ""
    // Any non-success result leaves both banner lists empty, but the code still goes on to place
    // rows and load products.
    when (val bannerResult = repository.getBannerCatalogue(collectionFilter)) {
        is NetworkResult.Success -> {
            val result = bannerResult.value.data
            if (result?.result != null && result.result?.isNotEmpty() == true) {
                val end = result.length ?: 0
                // length is result.length capped at the entry count, so 5 with 3 entries gives 3
                // and subList stays in range. When result.length is null, end is 0 and length is
                // null, which the subList calls below turn into 1.
                val length = if (end > (result.result?.size ?: 0)) result.result?.size ?: 0 else result.length
                // The entries before length make the carousel row of the first page.
                result.result?.subList(0, length ?: 1)?.forEach { product ->
                    if (product.images != null && product.images?.isNotEmpty() == true) {
                        banners.add(ProductLink().apply {
                            id = product.id?.toString()
                            // The URL is the response base URL joined with the first image's path,
                            // and a null base URL gives a null URL.
                            url = result.baseUrl?.plus(product.images?.get(0)?.url)
                            frame = product
                        })
                    }
                }
                // The remaining entries, from length to the end, become slides; with 5 entries and
                // length 2, indices 2 to 4 give three slides.
                val slideContents: List<BannerContent>? = result.result?.subList(length ?: 1, result.result?.size ?: 1)

                slideContents?.let {
                    if (it.isNotEmpty()) {
                        for (product in it) {
                            if (product.images != null && product.images?.isNotEmpty() == true) {
                                val slide = ProductLink()
                                slide.id = product.id?.toString()
                                slide.url = result.baseUrl?.plus(product.images?.get(0)?.url)
                                slide.frame = product

                                bannerSlides.add(slide)
                            }

                        }
                    }
                }
            }
        }
        else -> {

        }
    }
    // Add banner to view count is greater than 0
    if (state.products.isNotEmpty())
    {
        val shopItems = state.products
        val listToPass = ArrayList<ProductViewState>()
        // On page 0 or 1, the carousel row is used when at least one carousel entry had an image.
        // Otherwise the slide at index currentPage is used, so page 2 shows bannerSlides[2], but
        // only when there are at least three slides.
        if (currentPage <= 1 && banners.size > 0)
        {
            // The carousel row carries a fixed id and the whole carousel list as its items.
            listToPass.add(
                ProductViewState(
                    id = "-cb12345",
                    viewType = "banners",
                    bannerItems = banners
                )
            )
            // Products follow the banner row, and the new list replaces state.products as a whole.
            listToPass.addAll(shopItems)
            state.products = listToPass
        }
        else {
            // There is more banner...
            when {
                (bannerSlides.size > currentPage) -> {
                    val link = ProductLink()
                    // The frame's id is the same product id the slide's own id came from.
                    link.id = bannerSlides[currentPage].frame?.id?.toString()
                    link.url = bannerSlides[currentPage].url
                    link.frame = bannerSlides[currentPage].frame
                    // When a slide has no id, the fallback is a name-based UUID of the class name,
                    // which is the same for every slide.
                    val model = ProductViewState(
                        id = bannerSlides[currentPage].id
                            ?: UUID.nameUUIDFromBytes(ProductViewState::class.java.name.toByteArray()).toString(),
                        bannerImage = bannerSlides[currentPage].url,
                        subtitle = bannerSlides[currentPage].frame?.metaData?.bannerName,
                        viewType = "banner",
                        bannerItems = bannerSlides,
                        banner = link
                    )
                    model.banner = bannerSlides[currentPage]

                    listToPass.add(model)
                    listToPass.addAll(shopItems)
                    // Update Shared item
                    state.products = listToPass
                }
                else -> {}
            }
        }
    }
    // Get Filter Product list
    loadFilteredProducts(isLoadMore)

    // Load Collection Filteres
    loadCatalogueFilters()

}
