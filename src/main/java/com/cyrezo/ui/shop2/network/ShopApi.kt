/*
 * Retrofit endpoints for the shop. They fetch collections, query filtered products with a POST
 * body, and add or remove wishlist entries. Every call is suspending and returns the parsed
 * response object directly.
 */
package com.cyrezo.ui.shop2.network

import app.collection.model.GetCatalogueFilteredProductResponse
import app.collection.model2.CollectionResponse
import app.catalogue.AddWishlistRequest
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.RemoveWishlistRequest
import address3.ResponseAddWishlist
import com.cyrezo.network.BaseApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface ShopApi : BaseApi {

    @GET("api/v1/catalogue/collections")
    suspend fun getCollection(): CollectionResponse

    @POST("api/v1/catalogue/filteredProduct")
    suspend fun getCatalogueFilteredProducts(@Body getCatalogueFilteredProductRequest: GetCatalogueFilteredProductRequest): GetCatalogueFilteredProductResponse

    @POST("api/v1/user/wishlist")
    suspend fun addWishlist(@Body addWishlistRequest: AddWishlistRequest): ResponseAddWishlist


    @HTTP(method = "DELETE", path = "api/v1/user/wishlist", hasBody = true)
    suspend fun removeWishlist(@Body wishlistRequest: RemoveWishlistRequest): ResponseAddWishlist

}
