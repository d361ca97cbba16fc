package app.cart.model

import address3.ResponseSavedAddress

/**
 * Passes straight through to the saved-address request on api10.
 */
suspend fun savedAddressCoroutine(repository: CartRepository) =
    repository.api10.getSavedAddress()

/**
 * The saved-address request as a call object for safeApiCall.
 */
class SavedAddressCoroutine(private val cartRepository: CartRepository) : suspend () -> ResponseSavedAddress {
    override suspend fun invoke() = savedAddressCoroutine(cartRepository)
}
