package app.network.product

import app.network.BaseRepository
import app.network.NetworkResult
import app.profile.data.OrderReviewPendingResponse
import com.cyrezo.ui.pdp.network.ProductApi
import javax.inject.Inject
import yb.a0_2
import yb.b0_2
import yb.u_2

/**
 * Every call goes through safeApiCall, so callers receive a NetworkResult instead of the raw API
 * value.
 */
class ProductRepository @Inject constructor(
    val api: ProductApi
) : BaseRepository(api) {

    /**
     * buyNow and skipIfExists are always sent as 1; callers cannot change either flag.
     */
    suspend fun addToCart(
        productId: String?,
        quantity: Int?,
        warehouseProductVariantId: String?
    ) = safeApiCall {
        api.addToCart(
            productId = productId,
            buyNow = 1,
            quantity = quantity,
            warehouseProductVariantId = warehouseProductVariantId,
            skipIfExists = 1
        )
    }

    suspend fun addToCartAddon(
        productId: String?,
        qty: Int?,
        variantId: String?,
        addonPrescriptionId: String?,
        contactLensSelectionTypeId: String?
    ): NetworkResult<AddToCartLensResponse?> = safeApiCall {
        api.addToCartAddon(
            productId,
            qty,
            variantId,
            addonPrescriptionId,
            contactLensSelectionTypeId
        )
    }


    /**
     * Overload without contactLensSelectionTypeId; it calls the four-argument API overload.
     */
    suspend fun addToCartAddon(
        productId: String?,
        qty: Int?,
        variantId: String?,
        addonPrescriptionId: String?
    ): NetworkResult<AddToCartLensResponse?> = safeApiCall {
        api.addToCartAddon(productId, qty, variantId, addonPrescriptionId)
    }
    suspend fun getOrderReviewPendingAll():
            NetworkResult<OrderReviewPendingResponse> = safeApiCall {
        api.getOrderReviewPendingAll()
    }
    suspend fun submitReviewAndRating(
        reviewTitle: b0_2?,
        reviewMessage: b0_2?,
        ratingCount: b0_2?,
        productId: b0_2?,
        reviewImages: ArrayList<u_2.c_2>?,
        productReviewId: b0_2?,
        ratingSource: b0_2?
    ) = safeApiCall {
        api.submitReview(
            reviewTitle,
            reviewMessage,
            ratingCount,
            productId,
            reviewImages,
            productReviewId,
            ratingSource
        )
    }
    /**
     * Differs from the overload above: productReviewId is a0_2 and comes before reviewImages,
     * matching that API overload's argument order.
     */
    suspend fun submitReviewAndRating(
        reviewTitle: b0_2?,
        reviewMessage: b0_2?,
        ratingCount: b0_2?,
        productId: b0_2?,
        productReviewId: a0_2?,
        reviewImages: ArrayList<u_2.c_2>?,
        ratingSource: b0_2?
    ) = safeApiCall {
        api.submitReview(
            reviewTitle,
            reviewMessage,
            ratingCount,
            productId,
            productReviewId,
            reviewImages,
            ratingSource
        )
    }
}
