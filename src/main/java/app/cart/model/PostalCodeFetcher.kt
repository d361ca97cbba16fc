/*
 * Suspend function object; each invoke fetches region data for postalCode via
 * cartRepository.cartApi.
 */
package app.cart.model

import address3.RegionResponse

class PostalCodeFetcher(private val cartRepository: CartRepository, private val postalCode: String) : suspend () -> RegionResponse {
    override suspend fun invoke() = cartRepository.cartApi.getPostalCode(postalCode)
}
