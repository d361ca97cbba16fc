package app.cart.model

/**
 * Forwards like checkOutDelivery, but InstructionType is an Int here.
 */
suspend fun CartRepository.checkOutStore(
    cartId: String,
    optionName: Boolean,
    clipOnCode: Boolean,
    cartCode: Boolean,
    InstructionType: Int,
    IsGiftItem: Int
) = api10.checkOutStore(cartId, optionName, clipOnCode, cartCode, InstructionType, IsGiftItem)
