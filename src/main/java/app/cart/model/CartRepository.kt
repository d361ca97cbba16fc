package app.cart.model

import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.AddToCartClipOnResponse
import app.network.product.InstallmentResponse
import com.cyrezo.ui.cart.network.CartApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import javax.inject.Inject

class CartRepository @Inject constructor(val api: CartApi) : BaseRepository(api) {

    /**
     * The same service under the name the call classes of this package use.
     */
    val cartApi: CartApi get() = api

    /**
     * Adds the clip-on variantId (its sku) with product id productId to the cart line
     * cartItemId, inside BaseRepository.safeApiCall; the answer carries the new add-on row and its
     * id.
     */
    suspend fun addClipOnToCart(cartItemId: String, productId: String, variantId: String): NetworkResult<AddToCartClipOnResponse> {
        return safeApiCall {

            addToCartClipOn(cartItemId, 1, variantId, productId, CLIP_ON_CATEGORY)
        }
    }

    suspend fun getCart(): NetworkResult<CartResponse> = safeApiCall(GetCartContinuation(this))

    suspend fun getStores() = api.getStores()

    suspend fun getStores(latitude: Float, longitude: Float, userId: String) =
        api.getStores(latitude, longitude, userId)

    suspend fun getInstallmentPlans(): NetworkResult<InstallmentResponse> =
        safeApiCall(GetInstallmentPlansContinuation(this))

    suspend fun createPayLaterPayment(request: PayLaterRequest): NetworkResult<PayLaterResponse> =
        safeApiCall { api.payByPayLater(request) }

    /**
     * Charges the card token tokenId, authenticated by authId, on an instalment plan of count
     * payments every interval.
     */
    suspend fun createCardPayment(
        tokenId: String,
        authId: String,
        count: Int,
        interval: String,
        cvv: String,
        isSaveCard: Boolean,
        currency: String,
        amount: Int,
        externalId: String
    ): NetworkResult<CardPaymentResponse> = safeApiCall(
        PayByCardCall(this, tokenId, authId, amount, cvv, externalId, isSaveCard, currency, count, interval)
    )

    suspend fun updatePrescription(request: RequestPrescriptionUpdate): NetworkResult<CommonResponse> =
        safeApiCall { UpdatePrescriptionSuspend(this, request) }

    companion object {
        /**
         * The add-on category a clip-on is filed under on a cart line (suggested add-ons use 4).
         */
        const val CLIP_ON_CATEGORY = 3
    }
}
