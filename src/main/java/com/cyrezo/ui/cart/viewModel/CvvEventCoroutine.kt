/*
 * Forwards a CVV event into the view model's event channel, suspending while the channel cannot
 * accept it.
 */
package com.cyrezo.ui.cart.viewModel

suspend fun cvvEventCoroutine(viewModel: CvvViewModel, cvvEvent: CvvViewModel.CvvEvent) {
    viewModel.eventChannel.send(cvvEvent)
}
