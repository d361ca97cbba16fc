package app.cart.model

class GetAddOnsContinuation(
    private val repository: CartRepository
) {
    /**
     * Lets callers write continuation(); every call hits the API again, nothing is cached.
     */
    suspend operator fun invoke() : ClipOnsResponse {
        return repository.api10.getAddOns()
    }
}
