/*
 * Wraps the repository's store lookup as a suspend function object.
 */
package app.cart.model

class GetStoresCall(private val repository: CartRepository) : suspend () -> StoresResponse {
    suspend fun getStores() = repository.getStores()

    override suspend fun invoke() = getStores()
}
