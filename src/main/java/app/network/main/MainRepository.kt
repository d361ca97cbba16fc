package app.network.main

import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import review.model.SubmitReviewNpsWithOrderNoRequest
import review.model.SubmitReviewNpsWithOrderNoRequestForZeroCase
import app.catalogue.GetCatalogueFilteredProductRequest
import app.collection.model.HomeCatalogueResponse
import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.ui.home.network.MainApi
import javax.inject.Inject

/**
 * Every method wraps its MainApi call in safeApiCall from BaseRepository, and the same instance is
 * handed to the base class as api.
 */
class MainRepository @Inject constructor(val api2: MainApi): BaseRepository(api = api2) {

    /**
     * Adds one frame for purchase: type 1 (type 2 would book it for home try-on), with the
     * product's category, the variant's sku and the count.
     */
    suspend fun addToCart(
        product_id: String,
        product_category: Int?,
        sku_code: String,
        item_count: Int,
    ) = safeApiCall {
        api2.addToCart(
            product_id = product_id,
            type = 1,
            product_category = product_category,
            sku_code = sku_code,
            item_count = item_count
        )
    }

    suspend fun addToCartAddon(
        addon_product_id: String,
        addon_item_count: Int?,
        cart_id: String,
        addon_product_sku: String,
    ) = safeApiCall {
        api2.addToCartAddon(
            addon_product_id = addon_product_id,
            addon_item_count = addon_item_count,
            cart_id = cart_id,
            addon_product_sku = addon_product_sku,
        )
    }

    /**
     * Overload of addToCartAddon that also sends the lens colour; the shorter one sends no
     * lense_color_code.
     */
    suspend fun addToCartAddon(
        addon_product_id: String,
        addon_item_count: Int?,
        cart_id: String,
        addon_product_sku: String,
        lense_color_code: String,
    ) = safeApiCall {
        api2.addToCartAddon(
            addon_product_id = addon_product_id,
            addon_item_count = addon_item_count,
            cart_id = cart_id,
            addon_product_sku = addon_product_sku,
            lense_color_code = lense_color_code,
        )
    }

    suspend fun addWishlist(
        req: AddWishlistRequest
    ) = safeApiCall {
        api2.addWishlist(
            wishListRequest = req
        )
    }

    suspend fun removeWishlist(
        req: RemoveWishlistRequest
    ) = safeApiCall {
        api2.removeWishlist(
            wishListRequest = req
        )
    }

    suspend fun getWishListItems(
    ) = safeApiCall {
        WishlistItemsContinuation(this)
    }

    suspend fun getWhatTheySay(
    ) = safeApiCall {
        api2.getWhatTheySay()
    }

    suspend fun submitReviewNps(
        body: SubmitReviewNpsWithOrderNoRequest
    ) = safeApiCall {
        api2.submitReviewNpsByOrderNo(body = body)
    }

    /**
     * The bare call, for callers that wrap it in safeApiCall themselves.
     */
    suspend fun submitReviewNpsZeroCase(
        body: SubmitReviewNpsWithOrderNoRequestForZeroCase
    ) = api2.submitReviewNpsWithOrderNoForZeroCase(body = body)

    suspend fun getBannerCatalogue(
        catalogue_id: String,
    ) = safeApiCall {
        api2.getBannerCatalogue(
            filterName = catalogue_id,
        )
    }

    suspend fun getBannerHome(
    ) = safeApiCall {
        api2.getBannerHome()
    }

    suspend fun getCatalogueFilteredProduct(
        filter: GetCatalogueFilteredProductRequest
    ) = safeApiCall {
        api2.getCatalogueFilteredProducts(
            getCatalogueFilteredProductRequest = filter
        )
    }

    suspend fun getCatalogueFilteredProductsCount(
        filter: GetCatalogueFilteredProductRequest
    ) = safeApiCall {
        api2.getCatalogueFilteredProductsCount(
            getCatalogueFilteredProductRequest = filter
        )
    }

    suspend fun getCatalogueFilters(
    ) = safeApiCall {
        api2.getCatalogueFilters()
    }

    suspend fun getHTOCoverage(
    ) = safeApiCall {
        api2.getHTOCoverage()
    }

    /**
     * The return type is spelled out here, while the other methods leave it to be inferred from
     * safeApiCall.
     */
    suspend fun getHomeCatalogue(): NetworkResult<HomeCatalogueResponse> = safeApiCall {
        api2.getHomeCatalogue()
    }

    suspend fun getReviewNpsByOrderNo(
        orderNo: String,
    ) = safeApiCall {
        api2.getReviewNpsByOrderNo(
            orderNo = orderNo
        )
    }

    suspend fun getReviewNpsByUserId(
        userId: String,
    ) = safeApiCall {
        api2.getReviewNpsByUserId(
            userId = userId
        )
    }

    suspend fun getSaturdaysSocial(
    ) = safeApiCall {
        api2.getSaturdaysSocial()
    }

    suspend fun getVoucherPerCatalogue(
    ) = safeApiCall {
        api2.getVoucherPerCatalogue()
    }
}
