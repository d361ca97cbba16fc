/*
 * Binds one wishlist removal; ShopRepository.removeWishlist invokes it directly, without
 * safeApiCall.
 */
package app.shop.repository

import app.catalogue.RemoveWishlistRequest

class RemoveWishlistContinuation(
    private val repository: ShopRepository,
    private val item: RemoveWishlistRequest
) {
    suspend operator fun invoke() = repository.api.removeWishlist(item)
}
