/*
 * Treats two clip-on entries as matching when equals holds; ClipOnAdapter passes it to
 * diffCallback.
 */
package app.checkout.adapters

import app.cart.state.CartItemViewState
import kotlin.jvm.internal.Lambda

object ClipOnComparator : Lambda<Boolean>(2), Function2<CartItemViewState, CartItemViewState, Boolean> {
    override fun invoke(
        a: CartItemViewState,
        b: CartItemViewState
    ): Boolean = a == b
}
