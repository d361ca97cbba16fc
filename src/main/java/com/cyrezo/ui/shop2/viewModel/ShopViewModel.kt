/*
 * Hilt view model whose one job is relaying navigation events. onEvent and direct senders feed a
 * buffered channel, and the UI collects it as a flow in which each event reaches only one
 * collector.
 */
package com.cyrezo.ui.shop2.viewModel

import android.content.Context
import app.shop.repository.ShopRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ShopViewModel @Inject constructor(
    context: Context,
    repository: ShopRepository
) : BaseViewModel(repository, context = context) {

    /**
     * This channel is public, so callers may also send to it directly.
     */
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Launching in viewModelScope lets non-suspending callers, such as the tab binding, emit.
     */
    fun onEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class Event {
        /**
         * A NavigateTo() with no arguments targets "search" with no payload.
         */
        data class NavigateTo(val navigateTo: String = "search", val any: Any? = null) : Event()
    }

}
