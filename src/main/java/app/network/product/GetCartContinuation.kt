/*
 * Wraps a cart fetch as a callable object; each call repeats the request.
 */
package app.network.product

class GetCartContinuation(
    private val repository: ProductRepository
) {
    suspend operator fun invoke() = repository.api.getCart()
}
