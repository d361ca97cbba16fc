/*
 * Forwards one event into the view model's eventChannel, suspending until the channel accepts it.
 */
package com.cyrezo.ui.pdp.viewModel

class SizeDetailEventHandler(
    private val viewModel: ProductSizeDetailViewModel,
    private val event: ProductSizeDetailViewModel.Event
) {
    suspend fun handle() {

        viewModel.eventChannel.send(event)
    }
}
