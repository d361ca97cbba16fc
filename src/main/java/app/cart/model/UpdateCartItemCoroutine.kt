package app.cart.model

/**
 * type and productCategory default to null, skuCode has no default, and count defaults to 1.
 */
suspend fun CartRepository.updateCartItem(cartItemId: String,
                                          productId: String,
                                          type: Int?=null,
                                          productCategory: Int?=null,
                                          skuCode: String,
                                          count: Int = 1)
=cartApi.updateCartItem(cartItemId,productId,type,productCategory,skuCode,count)
