/*
 * Loads the banner catalogue for the current collection filter, splits it into carousel slides and
 * single banners, and puts one banner row in front of the current page's products before asking
 * the view model to fetch filtered products. The answer's first `length` entries become
 * bannerSlides and the rest become bannerItems. Only entries with at least one image are kept. A
 * page up to 1 gets a single "banners" row holding all slides; otherwise the single banner at
 * index currentPage is used, if there is one.
 */
package app.shop.catalog

import app.network.NetworkResult
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import java.util.UUID
import app.filter.options.ProductLink
import app.filter.options.ProductViewState

class BannerCatalogCoroutine(private val viewModel: CatalogInnerViewModel) {
    suspend fun execute() {
        // The banner request is not paged, so every page builds fresh lists from its answer.
        viewModel.bannerSlides = arrayListOf()
        viewModel.bannerItems = arrayListOf()
        val sort = if (viewModel.filter.collection.isNotEmpty()) viewModel.filter.collection else ""
        when (val result =
            viewModel.repository.getBannerCatalogue(sort)) {
            is NetworkResult.Success -> {
                result.value.data?.let {
                    it.result?.let { list ->
                        if (list.isNotEmpty()) {
                            // The first `length` entries are slides, the rest are single banners
                            val slideEntries = it.result?.subList(0, it.length ?: 1)
                            if (!slideEntries.isNullOrEmpty()) {
                                slideEntries.forEach { item ->
                                    if (!item.images.isNullOrEmpty()) {
                                        viewModel.bannerSlides.add(
                                            ProductLink().apply {
                                                id = item.id?.toString()
                                                // The link points at baseUrl joined to the entry's
                                                // first image path and keeps the raw entry for later
                                                // use.
                                                url = it.baseUrl?.plus(item.images?.get(0)?.url)
                                                viewModel = item
                                            }
                                        )
                                    }
                                }
                            }
                            val bannerEntries =
                                it.result?.subList(it.length ?: 1, it.result?.size ?: 1)
                            if (!bannerEntries.isNullOrEmpty()) {
                                bannerEntries.forEach { item ->
                                    if (!item.images.isNullOrEmpty()) {
                                        viewModel.bannerItems.add(
                                            ProductLink().apply {
                                                id = item.id?.toString()
                                                url = it.baseUrl?.plus(item.images?.get(0)?.url)
                                                viewModel = item
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
        // A banner row is only added when the page already has product items, so an empty page
        // stays empty.
        if (viewModel.catalogState.items.isNotEmpty()) {
            val items = viewModel.catalogState.items
            val list: ArrayList<ProductViewState> = arrayListOf()
            // A page up to 1 with no slides falls to the else branch and uses a single banner
            // instead.
            if (viewModel.currentPage <= 1 && viewModel.bannerSlides.size > 0) {
                list.add(
                    ProductViewState(
                        id = "-cb12345", frameCode = null, viewType = "banners",
                        imageViewState = "", "", "", price = null, "",
                        variantItemViewState = ArrayList(), bannerItems = viewModel.bannerSlides
                    )
                )
                list.addAll(items)
                viewModel.catalogState.items = list
            } else {
                val sets = viewModel.bannerItems
                // The banner index is the page number itself: on page 2 with three single banners,
                // bannerItems[2] leads the page; with only two, no row is added.
                if (sets.size > viewModel.currentPage) {
                    list.add(
                        ProductViewState(
                            id = sets[viewModel.currentPage].id
                                ?: UUID.nameUUIDFromBytes(
                                    ProductViewState::class.java.name.toByteArray()
                                ).toString(),
                            frameCode = null, viewType = "banner",
                            imageViewState = sets[viewModel.currentPage].url, "", "",
                            price = null, "",
                            variantItemViewState = ArrayList()
                        ).apply {
                            bannerViewState = sets[viewModel.currentPage]
                        })
                    list.addAll(items)
                    viewModel.catalogState.items = list
                }
            }
        }

        // Product loading runs whether or not the banner request succeeded.
        viewModel.getCatalogueFilteredProducts()
    }
}
