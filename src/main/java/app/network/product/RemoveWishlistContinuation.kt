package app.network.product

import app.catalogue.RemoveWishlistRequest

/**
 * Forwards the request to api unchanged; no wishlist state is kept here.
 */
suspend fun ProductRepository.removeWishlist(request: RemoveWishlistRequest) = api.removeWishlist(request)
