package app.cart.model

/**
 * voucherCode is mutable and read when getVoucherDetail runs.
 */
class VoucherDetailCall(private val voucherRepository: VoucherRepository, var voucherCode: String) : suspend () -> VoucherDetailResponse {
    suspend fun getVoucherDetail() = voucherRepository.getVoucherDetail(voucherCode)

    suspend fun call() = getVoucherDetail()

    override suspend fun invoke() = getVoucherDetail()
}
