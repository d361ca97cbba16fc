package app.network.main

import app.catalogue.RemoveWishlistRequest

/**
 * Passes the request unchanged to mainApi.removeWishlist; must be called from a coroutine.
 */
suspend fun RemoveWishlistContinuation(repository: MainRepository, item: RemoveWishlistRequest) =
    repository.mainApi.removeWishlist(item)
