package app.cart.model

/**
 * Forwards to api10 unchanged. InstructionType is a String here, unlike checkOutStore.
 */
suspend fun CartRepository.checkOutDelivery(
    cartId: String,
    optionName: Boolean,
    clipOnCode: Boolean,
    cartCode: Boolean,
    InstructionType: String,
    IsGiftItem: Int
) = api10.checkOutDelivery(cartId, optionName, clipOnCode, cartCode, InstructionType, IsGiftItem)
