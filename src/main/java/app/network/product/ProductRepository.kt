package app.network.product

import app.network.BaseRepository
import app.network.NetworkResult
import app.profile.data.OrderReviewPendingResponse
import com.cyrezo.ui.pdp.network.ProductApi
import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call goes through safeApiCall, so callers receive a NetworkResult instead of the raw API
 * value.
 */
class ProductRepository @Inject constructor(
    val api: ProductApi
) : BaseRepository(api) {

    /**
     * Adds one frame to the cart for purchase: type 1 (type 2 would book it for home try-on) and
     * an item count of 1. The lens screens pass the variant's turboly id as productId.
     */
    suspend fun addToCart(
        productId: String?,
        productCategory: Int?,
        skuCode: String?
    ) = safeApiCall {
        api.addToCart(
            productId = productId,
            type = 1,
            productCategory = productCategory,
            skuCode = skuCode,
            itemCount = 1
        )
    }

    /**
     * The lens-colour form of the add: the add-on on cartId is replaced by skuCode through the
     * cart add-on edit route, which answers with the whole cart.
     */
    suspend fun addToCart(
        productId: String?,
        itemCount: Int?,
        cartId: String?,
        skuCode: String?,
        currentSkuCode: String?
    ) = safeApiCall {
        api.editCartAddon(
            productId = productId,
            type = itemCount,
            cartId = cartId,
            productSku = skuCode,
            currentProductSku = currentSkuCode
        )
    }

    suspend fun addToCartAddonWithExtras(
        productId: String?,
        qty: Int?,
        variantId: String?,
        addonPrescriptionId: String?,
        contactLensSelectionTypeId: String?
    ): NetworkResult<AddToCartLensResponse> = safeApiCall {
        api.addToCartAddon(
            productId,
            qty,
            variantId,
            addonPrescriptionId,
            contactLensSelectionTypeId
        )
    }


    /**
     * Without contactLensSelectionTypeId; it calls the four-argument API overload.
     */
    suspend fun addToCartAddon(
        productId: String?,
        qty: Int?,
        variantId: String?,
        addonPrescriptionId: String?
    ): NetworkResult<AddToCartLensResponse> = safeApiCall {
        api.addToCartAddon(productId, qty, variantId, addonPrescriptionId)
    }
    suspend fun getOrderReviewPendingAll():
            NetworkResult<OrderReviewPendingResponse> = safeApiCall {
        api.getOrderReviewPendingAll()
    }
    suspend fun submitReviewAndRating(
        reviewTitle: RequestBody?,
        reviewMessage: RequestBody?,
        ratingCount: RequestBody?,
        productId: RequestBody?,
        reviewImages: ArrayList<MultipartBody.Part>?,
        productReviewId: RequestBody?,
        ratingSource: RequestBody?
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
     * Differs from the overload above: productReviewId comes before reviewImages,
     * matching that API overload's argument order.
     */
    suspend fun submitReviewAndRatingWithDate(
        reviewTitle: RequestBody?,
        reviewMessage: RequestBody?,
        ratingCount: RequestBody?,
        productId: RequestBody?,
        productReviewId: RequestBody?,
        reviewImages: ArrayList<MultipartBody.Part>?,
        ratingSource: RequestBody?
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

    /**
     * Places text search for the store list's address field.
     */
    suspend fun searchPlaces(query: String) = safeApiCall { getPlaces(query) }

    suspend fun addToWishlist(request: AddWishlistRequest) = safeApiCall { AddWishlistContinuation(request) }

    suspend fun removeFromWishlist(request: RemoveWishlistRequest) = safeApiCall { removeWishlist(request) }

    /**
     * The signed-in user's written reviews.
     */
    suspend fun getMyReviewsApi() = safeApiCall { MyReviewContinuation(this) }

    suspend fun deleteReviewApi(reviewId: String) = safeApiCall { DeleteReviewContinuation(this, reviewId)() }

    /**
     * The lens screen's add for a frame already in the cart: the lens (lensCode, count
     * itemCount) replaces the add-on parentId of the cart entry productId with the sku
     * variantId, through the cart add-on edit route, which answers with the whole cart.
     */
    suspend fun addLensToCart(
        lensCode: String?,
        itemCount: Int?,
        productId: String?,
        variantId: String?,
        parentId: String?
    ) = addToCart(lensCode, itemCount, productId, variantId, parentId)

    /**
     * Lens options of a collection (optical or sunwear).
     */
    suspend fun getLenseByCollection(collection: String, isOptical: Boolean) =
        safeApiCall { LensByCollectionContinuation(this, collection, isOptical) }

    /**
     * Lens details for one lens id; callers wrap it in safeApiCall themselves.
     */
    suspend fun getLensDetailContinuation(lensId: String) = LensDetailContinuation(this, lensId)
}
