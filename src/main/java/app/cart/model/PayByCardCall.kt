package app.cart.model

/**
 * All arguments, including null ones, are passed to the repository unchanged when payByCard runs.
 */
class PayByCardCall(private val repository: CartRepository, var cartId: String, var customerEmail: String?,var amount: Int,var cardToken: String?,var callbackUrl: String?, var saveCard: Boolean, var paymentMethod: String?) {
    suspend fun payByCard() = repository.payByCard(cartId, customerEmail, amount, cardToken, callbackUrl, saveCard, paymentMethod)
}
