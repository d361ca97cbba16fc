/*
 * Binds one wishlist addition; ShopRepository.addWishlist invokes it directly, without
 * safeApiCall.
 */
package app.shop.repository

import app.catalogue.AddWishlistRequest

class AddWishlistContinuation(
    private val repository: ShopRepository,
    private val item: AddWishlistRequest
) {
    suspend operator fun invoke() = repository.api.addWishlist(item)
}
