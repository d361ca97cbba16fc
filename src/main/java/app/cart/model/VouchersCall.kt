/*
 * Fetches vouchers directly through the repository's voucher API.
 */
package app.cart.model

class VouchersCall(private val repository: VoucherRepository) {
    suspend fun getVouchers() = repository.voucherApi.getVouchers()
}
