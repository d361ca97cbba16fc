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
class MainRepository @Inject constructor(private val api2: MainApi): BaseRepository(api = api2) {

    suspend fun addToCart(
        product_id: String,
        variant_id: Int?,
        cart_id: String,
        qty: Int,
    ) = safeApiCall {
        // The same variant_id is sent as both variant_id and variant_group_id, so a null variant
        // leaves both unset and the two never differ from this call.
        api2.addToCart(
            product_id = product_id,
            variant_id = variant_id,
            variant_group_id = variant_id,
            cart_id = cart_id,
            qty = qty
        )
    }

    suspend fun addToCartAddon(
        product_id: String,
        variant_id: Int?,
        cart_id: String,
        mi_addon_id: String,
    ) = safeApiCall {
        api2.addToCartAddon(
            product_id = product_id,
            variant_id = variant_id,
            cart_id = cart_id,
            mi_addon_id = mi_addon_id,
        )
    }

    /**
     * Overload of addToCartAddon that also forwards madp_id; the shorter one passes no madp_id
     * argument, so MainApi's own handling of it applies.
     */
    suspend fun addToCartAddon(
        product_id: String,
        variant_id: Int?,
        cart_id: String,
        mi_addon_id: String,
        madp_id: String,
    ) = safeApiCall {
        api2.addToCartAddon(
            product_id = product_id,
            variant_id = variant_id,
            cart_id = cart_id,
            mi_addon_id = mi_addon_id,
            madp_id = madp_id,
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
            catalogue_id = catalogue_id,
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
            filter = filter
        )
    }

    suspend fun getCatalogueFilteredProductsCount(
        filter: GetCatalogueFilteredProductRequest
    ) = safeApiCall {
        api2.getCatalogueFilteredProductsCount(
            filter = filter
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
