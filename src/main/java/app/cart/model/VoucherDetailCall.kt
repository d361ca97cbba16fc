package app.cart.model

/**
 * voucherId is mutable and read when getVoucherDetail runs.
 */
class VoucherDetailCall(private val repository: VoucherRepository, var voucherId: String) {
    suspend fun getVoucherDetail() = repository.getVoucherDetail(voucherId)
}
