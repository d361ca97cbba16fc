/*
 * Sends a size view event into the view model's UI event channel.
 */
package com.cyrezo.ui.cart.viewModel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.editCartItemSizeEventCoroutine(
    viewModel: EditCartItemSizeViewModel,
    event: EditCartItemSizeViewModel.SizeViewEvent
) {
    viewModel.uiEventChannel.send(event)
}
