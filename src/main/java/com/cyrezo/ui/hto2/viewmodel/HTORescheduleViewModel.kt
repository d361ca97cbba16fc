package com.cyrezo.ui.hto2.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.hto.repository.HtoRepository
import app.hto.state.HtoFormViewState

/**
 * Shows the loader, then starts the slot fetch in viewModelScope, so the fetch is cancelled when
 * this view model is cleared.
 */
@HiltViewModel
class HTORescheduleViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val rescheduleRepo: HtoRepository,
): BaseViewModel() {

    val uiState = HtoFormViewState()


    sealed class ViewEvent {
        data class ToggleLoader(val isToShow: Boolean) : ViewEvent()
        data class ShowToast(val msg: String) : ViewEvent()
        data class NavigateTo(val navigateTo: String = "HTO_LEARN_MORE_FRAGMENT", val any: Any? = null): ViewEvent()
        object CloseEvent : ViewEvent()

    }

    /**
     * Buffered so events sent before the screen starts collecting are kept rather than dropped.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, once.
     */
    val eventFlow = eventChannel.receiveAsFlow()
    fun onEvent(event: ViewEvent) {
        // send suspends when the buffer is full; launching keeps callers from blocking.
        viewModelScope.launch { eventChannel.send(event) }
    }

    var searchText = ""


    init{
        onEvent(ViewEvent.ToggleLoader(true))
        viewModelScope.launch(
            block = GetHtoSlotsCoroutine(
                this,
                null
            )
        )
    }




}
