/*
 * A suspend function object that fetches the cart through the repository's cartApi each time it is
 * invoked.
 */
package app.cart.model

class GetCartContinuation(
    private val repository: CartRepository
) : suspend () -> CartResponse {
    override suspend operator fun invoke() : CartResponse {
        return repository.cartApi.getCart()
    }
}
