package app.cart.model

/**
 * Passes straight through to the saved-address request on api10.
 */
suspend fun savedAddressCoroutine(repository: CartRepository) =
    repository.api10.getSavedAddress()
