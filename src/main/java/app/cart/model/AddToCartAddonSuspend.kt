package app.cart.model

/**
 * Calls addToCartAddon directly, without safeApiCall, so errors reach the caller unchanged.
 */
suspend fun AddToCartAddonSuspend(
    repository: CartRepository,
    id: String,
    quan: Int,
    code: String,
    value: Int
) =
    repository.api.addToCartAddon(id, quan, code, value)
