/*
 * Hilt view model that holds ShopInnerState and a one-shot event stream. onEvent launches a
 * coroutine that sends into a buffered channel. receiveAsFlow hands each event to just one
 * collector.
 */
package com.cyrezo.ui.shop2.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.list.ShopInnerState
import app.map.search.BaseViewModel
import app.events.EventsManager
import app.shop.repository.ShopRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ShopInnerViewModel @Inject constructor(
    val appContext: Context,
    val repository: ShopRepository,
    val analytics: EventsManager
) : BaseViewModel(repository, context = appContext) {

    val sharedState = ShopInnerState()

    /**
     * eventChannel is declared below, but property initializers run during construction, so it
     * exists before any call.
     */
    fun onEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class Event {
        data class ToggleLoader(val isToShow: Boolean) : Event()
        data class NavigateTo(val navigateTo: String, val any: Any?) : Event()
        data class ShowToast(val msg: String) : Event()
    }

}
