package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import app.profile.data.ProfileRepository

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private var repository: ProfileRepository
) : BaseViewModel() {

    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object EmptyEvent : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        /**
         * The default destination lets NavigateTo() be built with no argument.
         */
        data class NavigateTo(val navigateTo: String = "update_email_bottom_sheet_fragment") : UiEvent()
    }

    /**
     * Events sent while nobody collects wait in the buffer. Each one reaches only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()


    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
