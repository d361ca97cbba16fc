package app.cart.model

/**
 * Forwards like checkOutDelivery, but storeId is an Int here.
 */
suspend fun CartRepository.checkOutStore(
    voucherCode: String,
    isReferralCredit: Boolean,
    isSaturdaysPointsCredit: Boolean,
    isVoucherCode: Boolean,
    storeId: Int,
    fulfillmentType: Int
) = cartApi.checkOutStore(voucherCode, isReferralCredit, isSaturdaysPointsCredit, isVoucherCode, storeId, fulfillmentType)

/**
 * The store pickup checkout as a call object for safeApiCall; the same fields as
 * CheckOutDeliveryCoroutine with the store in place of the address.
 */
class CheckOutStoreCoroutine(
    private val repository: CartRepository,
    private val voucherCode: String,
    private val isReferralCredit: Boolean,
    private val isSaturdaysPointsCredit: Boolean,
    private val isVoucherCode: Boolean,
    private val storeId: Int,
    private val fulfillmentType: Int
) : suspend () -> CheckOutResponse {
    override suspend fun invoke() = repository.checkOutStore(
        voucherCode, isReferralCredit, isSaturdaysPointsCredit, isVoucherCode, storeId, fulfillmentType
    )
}
