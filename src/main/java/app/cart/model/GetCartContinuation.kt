package app.cart.model

class GetCartContinuation(
    private val repository: CartRepository
) {
    /**
     * Each invoke fetches the cart anew; this class keeps no result.
     */
    suspend operator fun invoke() : CartResponse {
        return repository.api10.getCart()
    }
}
