/*
 * A suspend function object that fetches the add-ons through the repository's cartApi each time it
 * is invoked.
 */
package app.cart.model

class GetAddOnsContinuation(
    private val cartRepository: CartRepository
) : suspend () -> CartAddOnResponse {
    override suspend operator fun invoke() : CartAddOnResponse {
        return cartRepository.cartApi.getAddOns()
    }
}
