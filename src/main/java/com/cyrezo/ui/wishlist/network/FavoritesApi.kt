/*
 * Declares suspend Retrofit endpoints for reading the wishlist, the recently viewed list and the
 * cart, and for adding or removing wishlist entries; add and remove both decode into the same
 * response type.
 */
package com.cyrezo.ui.wishlist.network

import address3.ResponseAddWishlist
import app.cart.model.CartResponse
import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import com.cyrezo.network.BaseApi
import product.model.RecentViewListResponse
import product.model.WishListResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface FavoritesApi : BaseApi
{
    @GET("api/v1/user/wishlist")
    suspend fun getWishlist() : WishListResult

    @GET("api/v1/catalogue/get-recently-viewed-list")
    suspend fun getRecentViewList(): RecentViewListResponse

    @POST("api/v1/user/wishlist")
    suspend fun addWishlist(@Body request: AddWishlistRequest) : ResponseAddWishlist

    // The generic HTTP form with hasBody lets this DELETE send a request body.
    @HTTP(method = "DELETE", path = "api/v1/user/wishlist",hasBody = true)
    suspend fun removeWishlist(@Body request: RemoveWishlistRequest) : ResponseAddWishlist

    @GET("api/v2/user/cart")
    suspend fun getCart() : CartResponse
}
