/*
 * Callable collection fetch that ShopRepository.getCollection runs inside safeApiCall.
 */
package app.shop.repository

class GetCollectionContinuation(
    private val repository: ShopRepository
) {
    suspend operator fun invoke() = repository.api.getCollection()
}
