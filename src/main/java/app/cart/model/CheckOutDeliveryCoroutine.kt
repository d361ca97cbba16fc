package app.cart.model

/**
 * Forwards to cartApi unchanged. addressId is a String here, unlike checkOutStore's storeId.
 */
suspend fun CartRepository.checkOutDelivery(
    voucherCode: String,
    isReferralCredit: Boolean,
    isSaturdaysPointsCredit: Boolean,
    isVoucherCode: Boolean,
    addressId: String,
    fulfillmentType: Int
) = cartApi.checkOutDelivery(voucherCode, isReferralCredit, isSaturdaysPointsCredit, isVoucherCode, addressId, fulfillmentType)

/**
 * The delivery checkout as a call object for safeApiCall. voucherCode is "NA"
 * when no voucher is used.
 */
class CheckOutDeliveryCoroutine(
    private val repository: CartRepository,
    private val voucherCode: String,
    private val isReferralCredit: Boolean,
    private val isSaturdaysPointsCredit: Boolean,
    private val isVoucherCode: Boolean,
    private val addressId: String,
    private val fulfillmentType: Int
) : suspend () -> CheckOutResponse {
    override suspend fun invoke() = repository.checkOutDelivery(
        voucherCode, isReferralCredit, isSaturdaysPointsCredit, isVoucherCode, addressId, fulfillmentType
    )
}
