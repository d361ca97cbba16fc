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
 * The delivery checkout as a call object for safeApiCall. cartId is the voucher code sent (or
 * "NA"), includeVat asks to spend referral credit, confirmationEmailFallback to spend points,
 * collectInStore tells that a voucher code is sent, and deliveryOptionId is the fulfilment type.
 */
class CheckOutDeliveryCoroutine(
    private val repository: CartRepository,
    private val cartId: String,
    private val includeVat: Boolean,
    private val confirmationEmailFallback: Boolean,
    private val collectInStore: Boolean,
    private val addressId: String,
    private val deliveryOptionId: Int
) : suspend () -> CheckOutResponse {
    override suspend fun invoke() = repository.checkOutDelivery(
        cartId, includeVat, confirmationEmailFallback, collectInStore, addressId, deliveryOptionId
    )
}
