/*
 * Declares suspending Retrofit calls for VTO. They cover filtered catalogue product queries in two
 * request versions, adding and removing wishlist entries, and fetching image details for a session
 * and SKU. Each call returns the parsed response body directly, so HTTP or network failures
 * surface as exceptions in the calling coroutine.
 */
package com.cyrezo.ui.vto.network

import app.catalogue.AddWishlistRequest
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.GetCatalogueFilteredProductRequestV2
import app.catalogue.RemoveWishlistRequest
import app.collection.model.GetCatalogueFilteredProductResponse
import address3.ResponseAddWishlist

import com.cyrezo.network.BaseApi
import com.cyrezo.ui.shop.network.VtoImageDetailResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface VTOApi : BaseApi {
    @POST("api/v1/catalogue/filteredProduct")
    suspend fun getVTO(
        @Body getCatalogueFilteredProductRequest: GetCatalogueFilteredProductRequest
    ): GetCatalogueFilteredProductResponse
    @POST("api/v1/catalogue/products")
    suspend fun getAllVTO(
        @Body getCatalogueFilteredProductRequest: GetCatalogueFilteredProductRequestV2
    ): GetCatalogueFilteredProductResponse
    @POST("api/v1/user/wishlist")
    suspend fun addWishlist(
        @Body body: AddWishlistRequest
    ):ResponseAddWishlist

    @HTTP(method = "DELETE", path = "api/v1/user/wishlist", hasBody = true)
    suspend fun removeWishlist(
        @Body body: RemoveWishlistRequest
    ):ResponseAddWishlist

    /**
     * Both values go into the query string as session_id and sku, not into the path.
     */
    @GET("api/v1/vto/image/details")
    suspend fun getVTOImageDetail(
        @Query("session_id") sessionId:String,
        @Query("sku") sku:String):VtoImageDetailResponse
}
