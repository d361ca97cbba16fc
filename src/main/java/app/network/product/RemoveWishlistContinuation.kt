package app.network.product

import app.catalogue.RemoveWishlistRequest

/**
 * Forwards the request to api3 unchanged; no wishlist state is kept here.
 */
suspend fun ProductRepository.removeWishlist(request: RemoveWishlistRequest) = api3.removeWishlist(request)
