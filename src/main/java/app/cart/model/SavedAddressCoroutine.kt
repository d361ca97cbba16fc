package app.cart.model

import address3.ResponseSavedAddress

/**
 * Passes straight through to the saved-address request on cartApi.
 */
suspend fun savedAddressCoroutine(repository: CartRepository) =
    repository.cartApi.getSavedAddress()

/**
 * The saved-address request as a call object for safeApiCall.
 */
class SavedAddressCoroutine(private val cartRepository: CartRepository) : suspend () -> ResponseSavedAddress {
    override suspend fun invoke() = savedAddressCoroutine(cartRepository)
}
