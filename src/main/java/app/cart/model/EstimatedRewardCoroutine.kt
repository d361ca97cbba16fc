package app.cart.model

/**
 * Passes the cart total unchanged to the voucher API.
 */
suspend fun estimatedRewardCoroutine(
    repository: VoucherRepository,
    totalAmount: Int,
) = repository.voucherApi.getEstimatedReward(totalAmount)

/**
 * The same call as an object, for callers that build it first and run call() later.
 */
class EstimatedRewardCoroutine(
    private val repository: VoucherRepository,
    private val totalAmount: Int,
) {
    suspend fun call() = estimatedRewardCoroutine(repository, totalAmount)
}
