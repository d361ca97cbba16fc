/*
 * Holds the details of one cart add-on edit and sends them to the product API each time it is
 * invoked.
 */
package app.network.product

class EditCartAddOnContinuation(
    private val repository: ProductRepository,
    private val productId: String,
    private val itemCount: Int?,
    private val cartId: String,
    private val skuCode: String,
    private val currentSkuCode: String
) {
    /**
     * Arguments go positionally, so their order must match editCartAddon; a null itemCount is
     * passed on as is.
     */
    suspend operator fun invoke() = repository.api.editCartAddon(
        productId, itemCount, cartId, skuCode, currentSkuCode
    )
}
