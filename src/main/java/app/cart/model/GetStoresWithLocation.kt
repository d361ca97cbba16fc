/*
 * Runs a store search with its mutable latitude, longitude and query, which are read on each
 * invocation.
 */
package app.cart.model

class GetStoresWithLocation(private val repository: CartRepository, var latitude: Float, var longitude: Float, var query: String) : suspend () -> StoresResponse {
    suspend fun getStores() = repository.getStores(latitude,longitude, query)

    override suspend fun invoke() = getStores()
}
