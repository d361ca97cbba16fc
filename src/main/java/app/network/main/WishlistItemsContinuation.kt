/*
 * Fetches the wishlist from mainApi with no arguments, suspending until it returns.
 */
package app.network.main

suspend fun WishlistItemsContinuation(repository: MainRepository) =
    repository.mainApi.getWishlist()
