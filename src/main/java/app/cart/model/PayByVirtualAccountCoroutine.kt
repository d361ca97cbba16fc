package app.cart.model

/**
 * Suspending pass-through to cartApi. All four arguments are forwarded unchanged, in order.
 */
suspend fun CartRepository.payByVirtualAccount(name: String,
                                               bankCode: String,
                                               amount: Int,
                                               externalId: String)
=cartApi.payByVirtualAccount(name,bankCode,amount,externalId)

/**
 * The virtual account payment as a call object for safeApiCall: the customer's name, the bank
 * code, the amount and the checkout's payment request id, in the order the endpoint takes them.
 */
class PayByVirtualAccountCoroutine(
    private val repository: CartRepository,
    private val name: String,
    private val bankCode: String,
    private val amount: Int,
    private val externalId: String
) : suspend () -> VirtualAccountPaymentResponse {
    override suspend fun invoke() = repository.payByVirtualAccount(name, bankCode, amount, externalId)
}
