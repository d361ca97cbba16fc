/*
 * Declares the HTTP endpoints for product details, lenses, wishlist, stock, recent views, cart
 * add-ons, reviews, installments, try-on images and place lookups. Retrofit generates the
 * implementation from the annotations. Each suspend function sends one request from a coroutine
 * and converts the response body into its return type. Relative paths resolve against the client's
 * base URL, while the two @Url methods take their URL from the caller. Retrofit leaves out a
 * @Query or @Field whose value is null, so a null argument drops that parameter from the request.
 */
package com.cyrezo.ui.pdp.network

import address3.DetailsResponse
import address3.PlacesResponse
import address3.ResponseAddWishlist
import app.cart.model.CartResponse1
import app.cart.model.CartResponse
import app.catalogue.AddRecentViewRequest
import app.catalogue.AddWishlistRequest
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.RemoveWishlistRequest
import app.collection.model.GetCatalogueFilteredProductResponse
import app.collection.model.WhatTheySayResponse
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse
import app.network.product.InStoreAvailabilityResponse
import app.network.product.InstallmentResponse
import app.network.product.LenseResponse
import app.network.product.ProductDetailResponse
import app.network.product.RatingAndReviewResponse
import app.network.product.RatingAndReviewSubmitResponse
import app.profile.data.MyReviewResponse
import app.profile.data.OrderReviewPendingResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.shop.network.RecentViewResponse
import com.cyrezo.ui.shop.network.VtoImageDetailResponse
import com.cyrezo.ui.shop.network.VtoImageResponse
import product.model.RecentViewListResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ProductApi :
    BaseApi {

    /**
     * productCategory is always sent; id and vtoSessionId are dropped when null.
     */
    @GET("api/v1/catalogue/productDetails")
    suspend fun getProductDetail(@Query("id") id: String?,
                                 @Query("product_category") productCategory: Int,
                                 @Query("vto_session_id") vtoSessionId: String?): ProductDetailResponse

    /**
     * isOpticals is always sent as true or false; collections is dropped when null.
     */
    @GET("api/v1/catalogue/select/lense")
    suspend fun getLensByCollection(@Query("collections") collection: String?,
                                    @Query("is_optical") isOpticals: Boolean): LenseResponse
    @POST("api/v1/user/wishlist")
    suspend fun addWishlist(@Body body: AddWishlistRequest): ResponseAddWishlist

    @HTTP(method = "DELETE",path = "api/v1/user/wishlist", hasBody = true)
    suspend fun removeWishlist(@Body body: RemoveWishlistRequest): ResponseAddWishlist
    @POST("api/v1/catalogue/filteredProduct")
    suspend fun getCatalogueFilteredProducts(
        @Body body: GetCatalogueFilteredProductRequest,
    ): GetCatalogueFilteredProductResponse
    /**
     * Same endpoint as getStores2, with the position added as the lat and long floats.
     */
    @GET("api/v1/catalogue/productStockDetails")
    suspend fun getStores(@Query("id") id: String?,
                          @Query("product_category") productCategory: Int,
                          @Query("lat") latitude: Float,
                          @Query("long") longitude: Float): InStoreAvailabilityResponse

    /**
     * Sends no lat or long, so the call carries only id and product_category.
     */
    @GET("api/v1/catalogue/productStockDetails")
    suspend fun getStores2(@Query("id") id: String?,
                          @Query("product_category") productCategory: Int): InStoreAvailabilityResponse
    @POST("api/v1/catalogue/save-recently-viewed")
    suspend fun addRecentView(
        @Body body: AddRecentViewRequest): RecentViewResponse
    @GET("api/v1/catalogue/get-recently-viewed-list")
    suspend fun getRecentViewList(): RecentViewListResponse
    /**
     * Sent as a form body. Null fields are left out, while item_count is always present.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart")
    suspend fun addToCart(
        @Field("product_id") productId: String?,
        @Field("type") type: Int?,
        @Field("product_category") productCategory: Int?,
        @Field("sku_code") skuCode: String?,
        @Field("item_count") itemCount: Int
    ): AddToCartResponse

    /**
     * The parameter names differ from the fields they fill: type sends addon_item_count,
     * productCategory sends cart_id and itemCount sends lense_color_code.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartAddon(
        @Field("addon_product_id") productId: String?,
        @Field("addon_item_count") type: Int?,
        @Field("cart_id") productCategory: String?,
        @Field("addon_product_sku") skuCode: String?,
        @Field("lense_color_code") itemCount: String?
    ): AddToCartLensResponse
    /**
     * Overload of the call above without the lense_color_code field; Kotlin chooses between them
     * by argument count.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartAddon(
        @Field("addon_product_id") productId: String?,
        @Field("addon_item_count") type: Int?,
        @Field("cart_id") productCategory: String?,
        @Field("addon_product_sku") skuCode: String?
    ): AddToCartLensResponse

    /**
     * Each entry in images is added as its own unnamed multipart part, carrying its own name and
     * headers, so the list can hold any number of files.
     */
    @Multipart
    @POST("api/v1/review")
    suspend fun submitReview(
        @Part("rating") rating: RequestBody?,
        @Part("comment") comment: RequestBody?,
        @Part("sku") sku: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part images: List<MultipartBody.Part>?,
        @Part("order_item_id") orderItemId: RequestBody?,
        @Part("is_anonymous") anonymous: RequestBody?
    ): RatingAndReviewSubmitResponse

    /**
     * PUT sends the review id in place of order_item_id. In both, a null part is left out of the
     * request.
     */
    @Multipart
    @PUT("api/v1/review")
    suspend fun submitReview(
        @Part("rating") rating: RequestBody?,
        @Part("comment") comment: RequestBody?,
        @Part("sku") sku: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part("id") id: RequestBody?,
        @Part images: List<MultipartBody.Part>?,
        @Part("is_anonymous") anonymous: RequestBody?
    ): RatingAndReviewSubmitResponse

    /**
     * Sends only rating, sku and type, all non-null, to the same POST endpoint as submitReview.
     */
    @Multipart
    @POST("api/v1/review")
    suspend fun submitRating(
        @Part("rating") rating: RequestBody,
        @Part("sku") sku: RequestBody,
        @Part("type") type: RequestBody
    ): RatingAndReviewSubmitResponse

    @GET("api/v1/payment/financer")
    suspend fun getInstallmentPlans(): InstallmentResponse
    /**
     * sku is non-null, so it is always sent.
     */
    @GET("api/v1/review")
    suspend fun getReviewAndRating(
        @Query("sku") sku: String
    ): RatingAndReviewResponse

    /**
     * Same path as getOrderReviewPendingBySku, but without the sku filter.
     */
    @GET("api/v1/review/user/pending")
    suspend fun getOrderReviewPendingAll(): OrderReviewPendingResponse

    @GET("api/v1/review/user/pending")
    suspend fun getOrderReviewPendingBySku(@Query("sku") sku: String): OrderReviewPendingResponse


    @GET("api/v1/review/user")
    suspend fun getMyReview(): MyReviewResponse

    /**
     * reviewId fills the {id} segment and is URL-encoded by Retrofit. The result is typed Any, so
     * callers get no typed response.
     */
    @DELETE("api/v1/review/{id}")
    suspend fun deleteReview(@Path("id") reviewId: String): Any

    /**
     * session_id and sku are both non-null and always sent; getVTOImageDetail sends the same pair
     * to its details path.
     */
    @GET("api/v1/vto/image")
    suspend fun getVTOImage(
        @Query("session_id") sessionID : String,
        @Query("sku") sku : String
    ) : VtoImageResponse

    @GET("api/v1/vto/image/details")
    suspend fun getVTOImageDetail(
        @Query("session_id") sessionId : String,
        @Query("sku") sku : String
    ) : VtoImageDetailResponse

    /**
     * cc is dropped when null. The reply has the same LenseResponse type as getLensByCollection.
     */
    @GET("api/v1/catalogue/lense_details")
    suspend fun getLensDetail(@Query("cc") cc: String?): LenseResponse

    /**
     * The only cart read here, on the v2 path. It returns CartResponse, while editCartAddon
     * returns CartResponse1.
     */
    @GET("api/v2/user/cart")
    suspend fun getCart(): CartResponse

    /**
     * frame_code is dropped when null.
     */
    @GET("api/v2/catalogue/influencer")
    suspend fun getWhatTheySay(@Query("frame_code") frameCode: String?): WhatTheySayResponse

    /**
     * Edit/Change an add-on item in the cart.
     */
    @FormUrlEncoded
    @PUT("api/v1/user/cart/addon")
    suspend fun editCartAddon(
        @Field("addon_product_id") productId: String?,
        @Field("addon_item_count") type: Int?,
        @Field("cart_id") cartId: String?,
        @Field("addon_product_sku") productSku: String?,
        @Field("current_addon_product_sku") currentProductSku: String?
    ): CartResponse1

    @GET
    suspend fun getPlaces(
        @Url url: String,
        @Query("types") type: String?,
        @Query("key") key: String?,
        @Query("query") query: String?
    ): PlacesResponse

    /**
     * Works like getPlaces, but sends field and place_id and parses the reply as DetailsResponse.
     */
    @GET
    suspend fun getRatingPlaces(
        @Url url: String,
        @Query("field") field: String?,
        @Query("key") key: String?,
        @Query("place_id") placeId: String?
    ): DetailsResponse

}
