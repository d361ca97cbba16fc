/*
 * Relays an address alert's confirm or dismiss click as an event. sendAlert launches
 * AddressAlertEventCoroutine in viewModelScope, and alertChannel buffers the events. alertFlow
 * reads them so that each reaches one collector.
 */
package com.cyrezo.ui.address.viewModel

import app.map.search.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import app.model.address.DateAddressState
import address.repository.requests.MyAddressRepository

class AddressAlertViewModel @Inject constructor(
    repository: MyAddressRepository
) : BaseViewModel(
    repository
) {

    /**
     * Public, so events can also be sent to it directly; BUFFERED keeps sent events waiting until
     * collected.
     */
    val alertChannel = Channel<AddressAlertEvent>(Channel.BUFFERED)
    private val alertFlow = alertChannel.receiveAsFlow()
    private val _uiState = DateAddressState()

    /**
     * Passes the alert's confirm or dismiss click on to whoever collects the alert events.
     */
    fun sendAlert(event: AddressAlertEvent) {
        viewModelScope.launch { AddressAlertEventCoroutine(this@AddressAlertViewModel, event)() }
    }



    abstract class AddressAlertEvent {
        object AlertDismissEvent: AddressAlertEvent()
        object AlertConfirmEvent: AddressAlertEvent()
    }
}
