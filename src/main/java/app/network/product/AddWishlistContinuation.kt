package app.network.product

import app.catalogue.AddWishlistRequest

/**
 * Suspends on api.addWishlist and returns its result unchanged.
 */
suspend fun ProductRepository.AddWishlistContinuation( wishlistRequest : AddWishlistRequest) =
    api.addWishlist(wishlistRequest)
