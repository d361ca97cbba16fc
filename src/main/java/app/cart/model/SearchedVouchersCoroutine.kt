/*
 * Suspends on voucherApi's searched-vouchers request for the given code.
 */
package app.cart.model

suspend fun searchedVouchersCoroutine(
    repository: VoucherRepository,
    code: String,
) = repository.voucherApi.getSearchedVouchers(code)
