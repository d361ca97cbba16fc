package app.cart.model

/**
 * A card charge as a call object for safeApiCall: the card token, its 3-D Secure authentication,
 * the amount, the CVV, the checkout's payment request id, whether to keep the card, the currency,
 * and for an instalment plan its count and interval. All arguments are passed to the endpoint
 * unchanged when it runs.
 */
class PayByCardCall(
    private val repository: CartRepository,
    var tokenId: String,
    var authId: String,
    var amount: Int,
    var cvn: String,
    var externalId: String,
    var isSaveCard: Boolean,
    var currency: String,
    var count: Int? = null,
    var interval: String? = null
) : suspend () -> CardPaymentResponse {
    suspend fun payByCard(): CardPaymentResponse {
        val count = count
        val interval = interval
        return if (count != null && interval != null)
            repository.cartApi.payByCard(tokenId, authId, amount, cvn, externalId, isSaveCard, currency, count, interval)
        else
            repository.cartApi.payByCard(tokenId, authId, amount, cvn, externalId, isSaveCard, currency)
    }

    override suspend fun invoke() = payByCard()
}
