package app.cart.model

/**
 * Only the query is passed; no URL or key strings as in GetPlacesContinuation.
 */
class GetPlacesV2Continuation (private val repository: CartRepository, private val query: String) {
    suspend operator fun invoke() = repository.api10.getPlacesV2(query)
}
