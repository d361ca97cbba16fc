/*
 * Sends an event into the given view model's event channel, suspending until the channel accepts
 * it.
 */
package com.cyrezo.ui.shop2.viewModel

suspend fun ShopViewModel.onEventCoroutine(viewModel: ShopViewModel, event: ShopViewModel.Event){
    viewModel.eventChannel.send(event)
}
