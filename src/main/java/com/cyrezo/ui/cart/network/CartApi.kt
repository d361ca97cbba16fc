/*
 * Declares the Retrofit endpoints for the cart, add-ons, saved addresses and stores, checkout,
 * payments (virtual account, pay later, card, PayPal) and lookups for places, postal codes, orders
 * and product detail. Retrofit builds the implementation at runtime, and each suspend method makes
 * one HTTP request and returns the parsed body, throwing on a non-2xx status or a network failure.
 * Paths without a leading slash resolve against the client's base URL. The methods share no state,
 * so the order of calls is left to the caller.
 */
package com.cyrezo.ui.cart.network

import address3.PlacesResponse
import address3.RegionResponse
import address3.ResponseAddAddress
import address3.ResponseSavedAddress
import app.cart.model.CardInstallmentPlanResponse
import app.cart.model.CardPaymentResponse
import app.cart.model.CartAddOnRemoveRequest
import app.cart.model.CartAddOnResponse
import app.cart.model.CartItemRemoveRequest
import app.cart.model.CartResponse
import app.cart.model.CheckOutResponse
import app.cart.model.EstimatedRewardResponse
import app.cart.model.PayLaterRequest
import app.cart.model.PayLaterResponse
import app.cart.model.PaypalCreateOrderRequest
import app.cart.model.PaypalCreateOrderResponse
import app.cart.model.RemoveFromCartResponse
import app.cart.model.RequestPrescriptionUpdate
import app.cart.model.StoresResponse
import app.cart.model.VirtualAccountPaymentResponse
import app.cart.state.ReferralCreditsResponse
import app.network.product.AddToCartClipOnResponse
import app.network.product.AddToCartResponse
import app.network.product.AddToCartSuggestedResponse
import app.network.product.EditToCartResponse
import app.network.product.InstallmentResponse
import app.network.product.ProductDetailResponse
import app.order.OrderDetailResponse2
import app.request.RequestAddAddress
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.profile.model.response.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Extends BaseApi. Several paths are reached by more than one method (cart/addon, user-checkout,
 * card-payment, stores), and each variant sends a different set of fields.
 */
interface CartApi: BaseApi {
    @GET("api/v2/user/cart")
    suspend fun getCart(): CartResponse

    /**
     * Fields go out as an application/x-www-form-urlencoded body. Retrofit leaves out a field
     * whose value is null, so a null type or type2 sends no type or product_category key at all.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart")
    suspend fun addToCart(
        @Field("product_id") productId: String,
        @Field("type") type: Int?,
        @Field("product_category") type2: Int?,
        @Field("sku_code") skuCode: String,
        @Field("item_count") count: Int
    ): AddToCartResponse

    /**
     * Sends the same fields as addToCart plus id, but as a PUT to the catalogue cart path rather
     * than the user cart path.
     */
    @FormUrlEncoded
    @PUT("api/v1/catalogue/cart")
    suspend fun updateCartItem(
        @Field("id") cartItemId: String,
        @Field("product_id") productId: String,
        @Field("type") type: Int?,
        @Field("product_category") type2: Int?,
        @Field("sku_code") skuCode: String,
        @Field("item_count") count: Int
    ): EditToCartResponse

    @HTTP(method = "DELETE", path = "api/v1/catalogue/cartById",hasBody = true)
    suspend fun removeCartItem(@Body body: CartItemRemoveRequest): RemoveFromCartResponse

    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartAddon(
        @Field("addon_product_id") addonId: String,
        @Field("addon_item_count") addonItemCount: Int,
        @Field("addon_product_sku") skuCode: String,
        @Field("category") category: Int,
    ): AddToCartSuggestedResponse

    /**
     * Posts to the same addon path as addToCartAddon with the same four fields, plus cart_id.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartClipOn(
        @Field("cart_id") cartId: String,
        @Field("addon_item_count") addonItemCount: Int,
        @Field("addon_product_sku") skuCode: String,
        @Field("addon_product_id") addonId: String,
        @Field("category") category: Int,
    ): AddToCartClipOnResponse

    @HTTP(method = "DELETE", path = "api/v1/user/cart/addon",hasBody = true)
    suspend fun removeCartAddOn(@Body body: CartAddOnRemoveRequest): RemoveFromCartResponse

    /**
     * PUT, GET and POST on this one address path set the primary address, list the saved addresses
     * and add an address.
     */
    @PUT("api/v1/user/address")
    suspend fun setPrimaryAddress(@Body body: AddressPrimaryRequest): CommonResponse

    @GET("api/v1/user/address")
    suspend fun getSavedAddress(): ResponseSavedAddress

    @POST("api/v1/user/address")
    suspend fun addAddress(@Body body: RequestAddAddress): ResponseAddAddress

    /**
     * Overloaded with the parameterless getStores below. Both hit the same path, but this one
     * appends lat, long and user_id, e.g. ?lat=1.5&long=2.0&user_id=abc.
     */
    @GET("api/v1/user/stores")
    suspend fun getStores(
        @Query("lat") lat: Float,
        @Query("long") long: Float,
        @Query("user_id") userId: String
    ): StoresResponse

    @GET("api/v1/user/stores")
    suspend fun getStores(): StoresResponse

    @GET("api/v1/payment/financer")
    suspend fun getInstallmentPlans(): InstallmentResponse

    /**
     * The same call also exists on VoucherApi.
     */
    @GET("api/v1/user/estimated-rewards")
    suspend fun getEstimatedReward(@Query("amount") amount: Int): EstimatedRewardResponse

    @GET("api/v1/user/addon")
    suspend fun getAddOns(): CartAddOnResponse

    @GET("api/v1/user/saturday/points")
    suspend fun getReferralCredits(): ReferralCreditsResponse

    /**
     * checkOutDelivery and checkOutStore post to the same endpoint. This one sends address_id as a
     * String where checkOutStore sends store_id as an Int, and both send their Boolean flags as
     * the text true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/user/user-checkout")
    suspend fun checkOutDelivery(
        @Field("voucher_code") voucherCode: String,
        @Field("is_referral_credit") isReferralCredit: Boolean,
        @Field("is_saturdays_points_credit") isSaturdaysPointsCredit: Boolean,
        @Field("is_voucher_code") isVoucherCode: Boolean,
        @Field("address_id") addressId: String,
        @Field("fulfillment_type") fulfillment: Int
    ): CheckOutResponse

    @FormUrlEncoded
    @POST("api/v1/user/user-checkout")
    suspend fun checkOutStore(
        @Field("voucher_code") voucherCode: String,
        @Field("is_referral_credit") isReferralCredit: Boolean,
        @Field("is_saturdays_points_credit") isSaturdayPointsCredit: Boolean,
        @Field("is_voucher_code") isVoucherCode: Boolean,
        @Field("store_id") storeId: Int,
        @Field("fulfillment_type") fulfillment: Int
    ): CheckOutResponse

    @FormUrlEncoded
    @POST("api/v1/user/va-payment")
    suspend fun payByVirtualAccount(
        @Field("name") name: String,
        @Field("bank_code") bankCode: String,
        @Field("amount") amount: Int,
        @Field("external_id") externalId: String
    ): VirtualAccountPaymentResponse

    /**
     * Unlike the other payment calls, this one sends a serialized body rather than form fields.
     */
    @POST("api/v1/user/cardless-payment")
    suspend fun payByPayLater(@Body requestBody: PayLaterRequest): PayLaterResponse

    /**
     * This longer payByCard overload also sends count and interval, and the overload below leaves
     * both keys out of the form.
     */
    @FormUrlEncoded
    @POST("api/v1/user/card-payment")
    suspend fun payByCard(
        @Field("token_id") tokenId: String,
        @Field("auth_id") authId: String,
        @Field("amount") amount: Int,
        @Field("card_cvn") cvn: String,
        @Field("external_id") externalId: String,
        @Field("is_save_card") isSaveCard: Boolean,
        @Field("currency") currency: String,
        @Field("count") count: Int,
        @Field("interval") interval: String
    ): CardPaymentResponse

    @FormUrlEncoded
    @POST("api/v1/user/card-payment")
    suspend fun payByCard(
        @Field("token_id") tokenId: String,
        @Field("auth_id") authId: String,
        @Field("amount") amount: Int,
        @Field("card_cvn") cvn: String,
        @Field("external_id") externalId: String,
        @Field("is_save_card") isSaveCard: Boolean,
        @Field("currency") currency: String,
    ): CardPaymentResponse

    /**
     * Sends token_id and amount as query parameters on a GET, where payByCard sends them as form
     * fields.
     */
    @GET("api/v1/user/card-payment-emi")
    suspend fun getCardInstallmentPlan(
        @Query("token_id") tokenId: String,
        @Query("amount") amount: Int
    ): CardInstallmentPlanResponse

    @GET("api/v1/user/order_details")
    suspend fun getOrderDetail(@Query("id") id: String): OrderDetailResponse2

    @GET("api/v1/user/ship/address")
    suspend fun getPlacesV2(@Query("text") text: String): RegionResponse

    @GET("api/v1/user/postal")
    suspend fun getPostalCode(@Query("district") district: String): RegionResponse

    @POST("api/v1/paypal/create")
    suspend fun paypalCreateOrder(@Body body: PaypalCreateOrderRequest): PaypalCreateOrderResponse

    @GET
    suspend fun hitPaypalLink(@Url url: String): Any

    /**
     * Takes its full URL at call time, like hitPaypalLink, and appends types, key and query, so
     * this request need not go to the base host.
     */
    @GET
    suspend fun getPlaces(
        @Url url: String,
        @Query("types") types: String,
        @Query("key") key: String,
        @Query("query") query: String,
    ): PlacesResponse

    @GET("api/v1/catalogue/productDetails")
    suspend fun getProductDetail(
        @Query("id") id: String,
        @Query("product_category") productCategory: Int
    ): ProductDetailResponse

    @PUT("api/v1/user/prescription-to-cart")
    suspend fun updatePriscription(@Body body: RequestPrescriptionUpdate): CommonResponse

}
