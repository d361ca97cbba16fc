/*
 * Forwards one size-select event into the view model's channel, suspending while the channel
 * cannot accept it.
 */
package com.cyrezo.ui.wishlist.viewModel

class WishlistSizeSelectEventContinuation(
    val viewModel: WishlistSizeSelectViewModel,
    val event: WishlistSizeSelectViewModel.SizeSelectEvent
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(event)
    }
}
