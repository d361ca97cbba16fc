/*
 * Relays the thank-you screen's three button actions: each onEvent call launches a send into a
 * buffered channel, and the screen reads the events back from eventFlow. It holds no other state.
 */
package com.cyrezo.ui.hto2.viewmodel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HTOThankYouViewModel @Inject constructor(): BaseViewModel() {

    sealed class ViewEvent {
        object DoneEvent : ViewEvent()
        object HomeEvent : ViewEvent()
        object ShareEvent : ViewEvent()
        }

    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    fun onEvent(event: ViewEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }



}
