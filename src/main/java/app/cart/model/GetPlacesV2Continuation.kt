/*
 * Defers the repository's second places lookup for one query behind a parameterless suspend
 * function.
 */
package app.cart.model

import address3.RegionResponse

class GetPlacesV2Continuation (private val cartRepository: CartRepository, private val query: String) : suspend () -> RegionResponse {
    override suspend operator fun invoke() = cartRepository.cartApi.getPlacesV2(query)
}
