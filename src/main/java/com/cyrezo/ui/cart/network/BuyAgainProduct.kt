package com.cyrezo.ui.cart.network

/**
 * One entry of the "buy again" list that the thank-you page hands to the reorder screen as JSON:
 * the order to repeat and, when only one product of it is wanted, that product's id (empty for the
 * whole order).
 */
data class BuyAgainProduct(
    val orderId: String,
    val productId: String
)
