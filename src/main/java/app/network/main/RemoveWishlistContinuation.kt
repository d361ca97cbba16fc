package app.network.main

import app.catalogue.RemoveWishlistRequest

/**
 * Passes the request unchanged to api2.removeWishlist; must be called from a coroutine.
 */
suspend fun RemoveWishlistContinuation(repository: MainRepository, item: RemoveWishlistRequest) =
    repository.api2.removeWishlist(item)
