package app.cart.model

/**
 * Passes the cart total unchanged to the voucher API.
 */
suspend fun estimatedRewardCoroutine(
    repository: VoucherRepository,
    totalAmount: Int,
) = repository.voucherApi.getEstimatedReward(totalAmount)
