package app.checkout.adapters

import app.cart.state.ProductViewState
import kotlin.jvm.internal.Lambda

/**
 * Two products count as the same item when their ids match.
 */
object CartItemComparator : Lambda<Boolean>(2), Function2<ProductViewState, ProductViewState, Boolean> {
    override fun invoke(
        a: ProductViewState,
        b: ProductViewState
    ): Boolean = a.id == b.id
}
