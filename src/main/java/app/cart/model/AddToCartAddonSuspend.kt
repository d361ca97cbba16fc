/*
 * Passes the add-on id, count, sku and category unchanged to the repository's cart service.
 */
package app.cart.model

suspend fun AddToCartAddonSuspend(
    repository: CartRepository,
    addonId: String,
    addonItemCount: Int,
    skuCode: String,
    category: Int
) =
    repository.api.addToCartAddon(addonId, addonItemCount, skuCode, category)
