/*
 * Declares the app's Retrofit endpoints for OTP login, registration, home and catalogue content,
 * home try-on coverage, cart, wishlist, places lookup, NPS reviews and virtual try-on images. Each
 * method is a suspend function, so callers run it inside a coroutine. Retrofit resolves the
 * relative paths against the base URL it was built with. Form-encoded calls send @Field pairs, and
 * @Body calls send a serialized request object. Several routes are reached through more than one
 * method: otp/send, cart/addon, and both GET and POST review/nps. Each such method differs only in
 * the parameters or body type it sends.
 */
package com.cyrezo.ui.home.network

import address3.HtoCoverageResponse
import address3.HtoSlotsResponse
import address3.PlacesResponse
import address3.ResponseAddWishlist
import address3.ResponseSavedAddress
import app.auth.model.LoginRegisterResponse
import app.auth.model.SendOtpModel
import app.catalogue.AddWishlistRequest
import app.catalogue.CatalogueBannerResponse
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.RemoveWishlistRequest
import app.collection.model.CatalogueFramesCount
import app.collection.model.GetCatalogueFiltersResponse
import app.collection.model.GetCatalogueFilteredProductResponse
import app.collection.model.HomeBannerResponse
import app.collection.model.HomeCatalogueResponse
import app.collection.model.SaturdaysSocialResponse
import app.collection.model.WhatTheySayResponse
import voucher.VoucherPerCatalogueResponse
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.home.models.response.GetReviewNpsResponse
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.shop.network.VtoImageDetailResponse
import com.cyrezo.ui.shop.network.VtoImageResponse
import product.model.WishListResult
import review.model.SubmitReviewNpsWithOrderNoRequest
import review.model.SubmitReviewNpsWithOrderNoRequestForZeroCase
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * Because the methods are suspend functions that return the body type directly, a non-2xx reply
 * throws HttpException instead of returning a value.
 */
interface MainApi : BaseApi {

    /**
     * send OTP
     */
    @FormUrlEncoded
    @POST("api/v1/user/otp/send")
    suspend fun sendOtp(
        @Field("country_code") country_code: String,
        @Field("number") number: String,
        @Field("type") type: String,
    ): SendOtpModel

    /**
     * send OTP Whatsapp
     */
    @FormUrlEncoded
    @POST("api/v1/user/otp/send")
    suspend fun sendOtpWhatsapp(
        @Field("country_code") country_code: String,
        @Field("number") number: String,
    ): SendOtpModel

    /**
     * verify OTP
     */
    @FormUrlEncoded
    @POST("api/v1/user/login")
    suspend fun verifyOTP(
        @Field("otp") otp: String,
        @Field("country_code") country_code: String,
        @Field("mobile") mobile: String,
        @Field("device_token") device_token: String,
        @Field("device_type") device_type: String,
    ): LoginRegisterResponse

    /**
     * register
     */
    @FormUrlEncoded
    @POST("api/v1/user/register")
    suspend fun register(
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String
    ): LoginRegisterResponse


    /**
     * HOME CATALOGUE
     */
    @GET("api/v1/catalogue/landing")
    suspend fun getHomeCatalogue(

    ): HomeCatalogueResponse

    /**
     * HOME BANNER
     */
    @GET("api/v2/banner/android/home-page-vertical")
    suspend fun getBannerHome(

    ): HomeBannerResponse

    /**
     * Catalogue banner
     */
    @GET("api/v2/banner/android/catalogue/{filter}")
    suspend fun getBannerCatalogue(
        @Path("filter")
        filterName: String
    ): CatalogueBannerResponse

    /**
     *  HTO
     * Check zipcode
     */
    @GET("api/v1/catalogue/hto_check")
    suspend fun checkZipCode(
        @Query("lat")
        lat: String,
        @Query("long")
        lng: String,
        @Query("zipcode")
        zipcode: String
    ): Any?

    @GET("api/v2/banner/")
    suspend fun getBanner(

    ): Any?


    /**
     * Catalogue API
     */
    @GET("api/v1/catalogue/hto/coverage")
    suspend fun getHTOCoverage(): HtoCoverageResponse

    /**
     * Takes no parameters.
     */
    @GET("api/v1/catalogue/hto_slot")
    suspend fun getHTOSlots(): HtoSlotsResponse

    /**
     * Despite the HTO name, this reads the user's saved addresses from the general user address
     * path.
     */
    @GET("api/v1/user/address")
    suspend fun getHTOSavedAddress(): ResponseSavedAddress

    /**
     * Uses version 2 of the catalogue API, while the filteredProduct calls below use version 1.
     */
    @GET("api/v2/catalogue/filters")
    suspend fun getCatalogueFilters(): GetCatalogueFiltersResponse


    /**
     * Catalogue Filter API
     */
    @POST("api/v1/catalogue/filteredProduct")
    suspend fun getCatalogueFilteredProducts(
        @Body getCatalogueFilteredProductRequest: GetCatalogueFilteredProductRequest,
    ): GetCatalogueFilteredProductResponse

    /**
     * Takes the same request type as getCatalogueFilteredProducts, so one request object can fetch
     * both the products and their count.
     */
    @POST("api/v1/catalogue/filteredProductCount")
    suspend fun getCatalogueFilteredProductsCount(
        @Body getCatalogueFilteredProductRequest: GetCatalogueFilteredProductRequest,
    ): CatalogueFramesCount

    /**
     * Catalogue other API
     */
    @GET("api/v2/catalogue/influencer/")
    suspend fun getWhatTheySay(): WhatTheySayResponse

    /**
     * Takes no parameters.
     */
    @GET("api/v1/catalogue/igfeed")
    suspend fun getSaturdaysSocial(): SaturdaysSocialResponse

    @FormUrlEncoded
    @POST("api/v1/user/cart")
    suspend fun addToCart(
        @Field("product_id") product_id: String,
        @Field("type") type: Int?,
        @Field("product_category") product_category: Int?,
        @Field("sku_code") sku_code: String,
        @Field("item_count") item_count: Int,
    ): AddToCartResponse

    /**
     * This overload omits lense_color_code. A null addon_item_count is likewise left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartAddon(
        @Field("addon_product_id") addon_product_id: String,
        @Field("addon_item_count") addon_item_count: Int?,
        @Field("cart_id") cart_id: String,
        @Field("addon_product_sku") addon_product_sku: String,

        ): AddToCartLensResponse

    /**
     * This Kotlin overload posts to the same addon path and adds a lense_color_code field.
     */
    @FormUrlEncoded
    @POST("api/v1/user/cart/addon")
    suspend fun addToCartAddon(
        @Field("addon_product_id") addon_product_id: String,
        @Field("addon_item_count") addon_item_count: Int?,
        @Field("cart_id") cart_id: String,
        @Field("addon_product_sku") addon_product_sku: String,
        @Field("lense_color_code") lense_color_code: String
    ): AddToCartLensResponse

    /**
     * Takes a JSON body. Add and remove share the same response type.
     */
    @POST("api/v1/user/wishlist")
    suspend fun addWishlist(@Body wishListRequest: AddWishlistRequest): ResponseAddWishlist

    @HTTP(method = "DELETE", path = "api/v1/user/wishlist", hasBody = true)
    suspend fun removeWishlist(@Body wishListRequest: RemoveWishlistRequest): ResponseAddWishlist
    /**
     * The plain GET on this path returns the list, while POST adds to it and DELETE removes from
     * it.
     */
    @GET("api/v1/user/wishlist")
    suspend fun getWishlist(): WishListResult

    @GET
    suspend fun placeAPI(
        @Url leftPlace: String,
        @QueryMap param: HashMap<String, Any>
    ): PlacesResponse

    /**
     * Takes no parameters.
     */
    @GET("api/v1/catalogue/vouchers-per-catalogue")
    suspend fun getVoucherPerCatalogue(

        ): VoucherPerCatalogueResponse

    /**
     * Shares its path with getReviewNpsByUserId. The only difference is the query key, order_no
     * here.
     */
    @GET("api/v1/review/nps")
    suspend fun getReviewNpsByOrderNo(@Query("order_no") orderNo: String): GetReviewNpsResponse

    /**
     * Sends user_id instead of order_no on the same NPS path.
     */
    @GET("api/v1/review/nps")
    suspend fun getReviewNpsByUserId(@Query("user_id") userId: String): GetReviewNpsResponse

    /**
     * Takes the same session_id and sku pair as getVTOImageDetail. The frameCode value is sent
     * under the sku key.
     */
    @GET("api/v1/vto/image")
    suspend fun getVTOImage(
        @Query("session_id") sessionId: String,
        @Query("sku") frameCode: String
    ): VtoImageResponse

    /**
     * Same query keys as getVTOImage, on the details sub-path.
     */
    @GET("api/v1/vto/image/details")
    suspend fun getVTOImageDetail(
        @Query("session_id") sessionId: String,
        @Query("sku") frameCode: String
    ): VtoImageDetailResponse

    /**
     * Both submit methods post to the same path as the NPS GETs. Each sends a different body type.
     */
    @POST("api/v1/review/nps")
    suspend fun submitReviewNpsByOrderNo(@Body body: SubmitReviewNpsWithOrderNoRequest): CommonResponse

    /**
     * Posts the zero-case request type to the same path.
     */
    @POST("api/v1/review/nps")
    suspend fun submitReviewNpsWithOrderNoForZeroCase(@Body body: SubmitReviewNpsWithOrderNoRequestForZeroCase): CommonResponse

}
