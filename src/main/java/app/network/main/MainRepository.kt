/*
 * Provides suspend functions over MainApi for the cart, wishlist, reviews, banners, catalogue and
 * home-screen data. Most functions pass their arguments straight to the matching MainApi call
 * inside safeApiCall. safeApiCall comes from BaseRepository and yields a NetworkResult, as
 * getHomeCatalogue's declared type shows. submitReviewNpsZeroCase is not wrapped in safeApiCall
 * and returns the raw API result. The functions share no state beyond mainApi, and they can be
 * called in any order.
 */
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
 * mainApi is handed to BaseRepository as its api and is also kept as a public property, which
 * every function here calls directly.
 */
class MainRepository @Inject constructor(val mainApi: MainApi): BaseRepository(api = mainApi) {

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
        // type is fixed at 1 here, so callers of addToCart cannot choose a different type.
        mainApi.addToCart(
            product_id = product_id,
            type = 1,
            product_category = product_category,
            sku_code = sku_code,
            item_count = item_count
        )
    }

    /**
     * addon_item_count may be null and is forwarded unchanged. Checking or defaulting it is left
     * to MainApi.
     */
    suspend fun addToCartAddon(
        addon_product_id: String,
        addon_item_count: Int?,
        cart_id: String,
        addon_product_sku: String,
    ) = safeApiCall {
        mainApi.addToCartAddon(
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
        // The only difference from the shorter overload is the extra lense_color_code argument.
        // Overload resolution picks this function whenever a fifth String is supplied.
        mainApi.addToCartAddon(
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
        mainApi.addWishlist(
            wishListRequest = req
        )
    }

    suspend fun removeWishlist(
        req: RemoveWishlistRequest
    ) = safeApiCall {
        mainApi.removeWishlist(
            wishListRequest = req
        )
    }

    suspend fun getWishListItems(
    ) = safeApiCall {
        // Unlike its neighbours, this block does not call mainApi directly. Its value is whatever
        // WishlistItemsContinuation(this) returns, wrapped by safeApiCall.
        WishlistItemsContinuation(this)
    }

    suspend fun getWhatTheySay(
    ) = safeApiCall {
        mainApi.getWhatTheySay()
    }

    suspend fun submitReviewNps(
        body: SubmitReviewNpsWithOrderNoRequest
    ) = safeApiCall {
        // The repository name drops "ByOrderNo", but the request body still carries the
        // order-number form of the model.
        mainApi.submitReviewNpsByOrderNo(body = body)
    }

    /**
     * The bare call, for callers that wrap it in safeApiCall themselves.
     */
    suspend fun submitReviewNpsZeroCase(
        body: SubmitReviewNpsWithOrderNoRequestForZeroCase
    ) = mainApi.submitReviewNpsWithOrderNoForZeroCase(body = body)

    suspend fun getBannerCatalogue(
        catalogue_id: String,
    ) = safeApiCall {
        // The repository's catalogue_id parameter becomes the API's filterName argument, so the
        // same string is sent under that name.
        mainApi.getBannerCatalogue(
            filterName = catalogue_id,
        )
    }

    suspend fun getBannerHome(
    ) = safeApiCall {
        mainApi.getBannerHome()
    }

    suspend fun getCatalogueFilteredProduct(
        filter: GetCatalogueFilteredProductRequest
    ) = safeApiCall {
        // The request object is passed through untouched, so any filter fields left empty reach
        // the API as they are.
        mainApi.getCatalogueFilteredProducts(
            getCatalogueFilteredProductRequest = filter
        )
    }

    suspend fun getCatalogueFilteredProductsCount(
        filter: GetCatalogueFilteredProductRequest
    ) = safeApiCall {
        // It takes the same request type as getCatalogueFilteredProduct, so one filter object can
        // be passed to both the list and the count calls.
        mainApi.getCatalogueFilteredProductsCount(
            getCatalogueFilteredProductRequest = filter
        )
    }

    suspend fun getCatalogueFilters(
    ) = safeApiCall {
        mainApi.getCatalogueFilters()
    }

    suspend fun getHTOCoverage(
    ) = safeApiCall {
        mainApi.getHTOCoverage()
    }

    /**
     * The explicit return type is the only place in this class that pins the result to
     * NetworkResult<HomeCatalogueResponse>. The other functions rely on type inference.
     */
    suspend fun getHomeCatalogue(): NetworkResult<HomeCatalogueResponse> = safeApiCall {
        mainApi.getHomeCatalogue()
    }

    suspend fun getReviewNpsByOrderNo(
        orderNo: String,
    ) = safeApiCall {
        mainApi.getReviewNpsByOrderNo(
            orderNo = orderNo
        )
    }

    suspend fun getReviewNpsByUserId(
        userId: String,
    ) = safeApiCall {
        // It mirrors getReviewNpsByOrderNo but looks reviews up by userId instead of by order
        // number.
        mainApi.getReviewNpsByUserId(
            userId = userId
        )
    }

    suspend fun getSaturdaysSocial(
    ) = safeApiCall {
        mainApi.getSaturdaysSocial()
    }

    suspend fun getVoucherPerCatalogue(
    ) = safeApiCall {
        // It takes no arguments, so any choice of catalogue is left to MainApi's
        // getVoucherPerCatalogue.
        mainApi.getVoucherPerCatalogue()
    }
}
