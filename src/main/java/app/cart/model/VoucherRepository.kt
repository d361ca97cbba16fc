package app.cart.model

import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.ui.cart.network.VoucherApi
import javax.inject.Inject

/**
 * Vouchers of the signed-in user: the list, a search by code, one voucher's details and the
 * reward estimate. The list and the search come wrapped by safeApiCall; the detail and the
 * estimate are raw calls for the call objects of this package to wrap.
 */
class VoucherRepository @Inject constructor(val voucherApi: VoucherApi) : BaseRepository(voucherApi) {

    suspend fun getVouchers(): NetworkResult<VoucherListResponse> =
        safeApiCall { voucherApi.getVouchers() }

    suspend fun searchVouchers(code: String): NetworkResult<VoucherListResponse> =
        safeApiCall { searchedVouchersCoroutine(this, code) }

    suspend fun getVoucherDetail(voucherCode: String) = voucherApi.getVoucherDetail(voucherCode)
}
