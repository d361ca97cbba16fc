package app.cart.model

/**
 * Suspends; exceptions from getPostalCode propagate unchanged to the caller.
 */
suspend fun PostalCodeFetcher(repository: CartRepository,postalCode:String) =
    repository.cartApi.getPostalCode(postalCode)
