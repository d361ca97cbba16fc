/*
 * Treats two suggested add-on entries as matching when equals holds; SuggestedAddOnAdapter hands
 * it to diffCallback.
 */
package app.checkout.adapters

import app.cart.state.SuggestedItemViewState
import kotlin.jvm.internal.Lambda

object SuggestedAddOnComparator : Lambda<Boolean>(2), Function2<SuggestedItemViewState, SuggestedItemViewState, Boolean> {
    override fun invoke(
        a: SuggestedItemViewState,
        b: SuggestedItemViewState
    ): Boolean = a == b
}
