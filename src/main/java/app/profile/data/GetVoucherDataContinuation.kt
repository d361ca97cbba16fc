package app.profile.data

import app.cart.model.VoucherListResponse

/**
 * Every call goes to profileApi; nothing is stored here.
 */
suspend fun ProfileRepository.getVoucherData() = profileApi.getVoucherData()

/**
 * The voucher-list call as the function safeApiCall runs.
 */
class GetVoucherDataContinuation(private val repository: ProfileRepository) : suspend () -> VoucherListResponse {
    override suspend fun invoke() = repository.getVoucherData()
}
