package galdarix

import app.network.NetworkResult
import app.catalogue.CatalogItem
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import java.util.UUID
import app.filter.options.ProductLink
import app.filter.options.ProductViewState

//★ galdarix/BannerCatalogCoroutine.kt ★

suspend fun ShopCatalogViewModel.loadBannerCatalog(isLoadMore: Boolean? = null){
    // Page 0 starts fresh; later pages keep the slides gathered so far, which the currentPage
    // lookup below relies on.
    if (currentPage == 0) {
        banners = ArrayList()
        bannerSlides = ArrayList()
    }
    val coll = if (filters.getCollection().isNotEmpty()) filters.getCollection() else ""
    when (val bResult = repository.getBannerCatalogue(coll)) {
        is NetworkResult.Success -> {
            val result = bResult.value.data
            if (result?.result != null && result.result?.isNotEmpty() == true) {
                val end = result.length ?: 0
                if (end > (result.result?.size ?: 0)) result.result?.size ?: 0 else result.length
                // Slides come from index length to the end of the result; a null length starts at
                // index 1.
                val pList: List<CatalogItem>? = result.result?.subList(result.length ?: 1, result.result?.size ?: 1)

                pList?.let {
                    if (it.isNotEmpty()) {
                        for (product in it) {
                            // Items without images get no slide; the slide URL is baseUrl joined
                            // with the first image URL.
                            if (product.images != null && product.images?.isNotEmpty() == true) {
                                val ti = ProductLink()
                                ti.setId(product.id?.toString())
                                ti.setUrl(
                                    result.baseUrl?.plus(product.images?.get(0)?.url)
                                )
                                ti.frame = product

                                bannerSlides.add(ti)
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
    if (state.value.isNotEmpty())
    {
        val shopItems = state.value
        val listToPass = ArrayList<ProductViewState>()
        // On the first pages one row holding all banners goes ahead of the current items.
        if (currentPage <= 1 && banners.size > 0)
        {
            listToPass.add(
                ProductViewState(
                    id = "-cb12345",
                    imagesList = arrayListOf(),
                    productMetaData = ArrayList(),
                    actualImages = ArrayList(),
                    viewType = "banners",
                    bannerList = banners
                )
            )
            listToPass.addAll(shopItems)
            state.value = listToPass
        }
        else {
            // There is more banner...
            when {
                (bannerSlides.size > currentPage) -> {
                    // Later pages insert one slide, picked by currentPage, and add nothing once
                    // slides run out.
                    val link = ProductLink()
                    link.setId(
                        bannerSlides[currentPage].frame?.id?.toString()
                    )
                    link.setUrl(bannerSlides[currentPage].url)
                    link.frame = bannerSlides[currentPage].frame
                    // A name-based UUID of the class name gives the same fallback id to every
                    // slide lacking one.
                    val model = ProductViewState(
                        id = bannerSlides[currentPage].id
                            ?: UUID.nameUUIDFromBytes(ProductViewState::class.java.name.toByteArray()).toString(),
                        mContent = bannerSlides[currentPage].url,
                        tagName = bannerSlides[currentPage].frame?.metaData?.bannerName,
                        imagesList = ArrayList(),
                        viewType = "banner",
                        bannerList = bannerSlides,
                        frameData = link
                    )
                    model.setImageViewState(bannerSlides[currentPage])

                    listToPass.add(model)
                    listToPass.addAll(shopItems)
                    // Update Shared item
                    state.value = listToPass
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
