/*
 * Keeps a buffered channel of UiEvent that the screen collects through eventFlow, and starts plano
 * saves in viewModelScope by handing the buy type, the request and this view model to
 * UpdatePlanoContinuation. Each onEvent call sends from its own coroutine, so callers need not
 * suspend.
 */
package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.profile.data.ProfileRepository
import request.model.RequestPlanoUpdate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PlanoViewModel @Inject constructor(
    val repository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Buffered, so events sent before the screen starts collecting wait here instead of being
     * lost.
     */
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()


    var count = 0
    var lastQuery = ""
    var uiState = RequestPlanoUpdate()


    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Saves the plano choice: buyType 1 for an item in the cart, any other value for an ordered
     * item (see UpdatePlanoContinuation).
     */
    fun updatePlano(buyType: Int, request: Any) {
        viewModelScope.launch { UpdatePlanoContinuation(buyType, this@PlanoViewModel, request).run() }
    }

    sealed class UiEvent {
        data class ShowToast(val msg: String) : UiEvent()
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object Back : UiEvent()
        object Refresh : UiEvent()

    }
}
