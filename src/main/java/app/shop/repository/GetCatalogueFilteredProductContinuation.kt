/*
 * Binds a catalogue filter request; ShopRepository runs it inside safeApiCall, so its result comes
 * back wrapped.
 */
package app.shop.repository

import app.catalogue.GetCatalogueFilteredProductRequest

class GetCatalogueFilteredProductContinuation(
    private val repository: ShopRepository,
    private val filter: GetCatalogueFilteredProductRequest
) {
    suspend operator fun invoke() = repository.api.getCatalogueFilteredProducts(filter)
}
