/*
 * Emits a single BackEvent to the address-details view model and does no other work or checking.
 */
package com.cyrezo.ui.address.viewModel

import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel.AddressDetailsEvent

class CheckZipCodeCoroutine(
    private val model: AddressDetailsFormAddressViewModel,
) {
    suspend operator fun invoke() {
        model.onEvent(AddressDetailsEvent.BackEvent)
    }
}
