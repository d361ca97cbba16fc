package app.network.product

class EditCartAddOnContinuation(
    private val repository: ProductRepository,
    private val cartId: String,
    private val addonItemCount: Int?,
    private val addonProductSku: String,
    private val lensColorCode: String,
    private val addonProductId: String
) {
    /**
     * Arguments go by position, so this order must match editCartAddon's parameter order.
     */
    suspend operator fun invoke() = repository.api.editCartAddon(
        cartId, addonItemCount, addonProductSku, lensColorCode, addonProductId
    )
}
