/*
 * Puts one alert event into the view model's alert channel; send suspends until the channel
 * accepts it.
 */
package com.cyrezo.ui.address.viewModel

class AddressAlertEventCoroutine(
    private val model: AddressAlertViewModel,
    private val event: AddressAlertViewModel.AddressAlertEvent
) {
    suspend operator fun invoke() {
        model.alertChannel.send(event)
    }
}
