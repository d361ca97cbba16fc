package app.network.product

import app.catalogue.AddWishlistRequest

/**
 * Suspends on api3.addWishlist and returns its result unchanged.
 */
suspend fun ProductRepository.AddWishlistContinuation( wishlistRequest : AddWishlistRequest) =
    api3.addWishlist(wishlistRequest)
