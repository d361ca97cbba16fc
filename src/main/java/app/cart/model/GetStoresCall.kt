package app.cart.model

/**
 * Requests stores with no location or query, unlike GetStoresWithLocation.
 */
class GetStoresCall(private val repository: CartRepository) {
    suspend fun getStores() = repository.getStores()
}
