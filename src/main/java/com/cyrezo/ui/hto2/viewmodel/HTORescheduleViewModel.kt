/*
 * Backs a reschedule screen: creating it queues a loader event and launches GetHtoSlotsCoroutine,
 * and submitReschedule later checks the date and slot held in uiState before launching
 * RescheduleAppointmentCoroutine. Every reaction for the screen goes out as a ViewEvent through a
 * buffered channel that the screen reads as eventFlow.
 */
package com.cyrezo.ui.hto2.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.hto.repository.HtoRepository
import app.hto.state.HtoFormViewState

@HiltViewModel
class HTORescheduleViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val rescheduleRepo: HtoRepository,
): BaseViewModel() {

    @JvmField
    val uiState = HtoFormViewState()


    sealed class ViewEvent {
        data class ToggleLoaderEvent(val isToShow: Boolean) : ViewEvent()
        data class ShowToastEvent(val message: String) : ViewEvent()
        data class NavigateToEvent(val navigateTo: String = "HTO_LEARN_MORE_FRAGMENT", val any: Any? = null): ViewEvent()
        object CloseEvent : ViewEvent()

    }

    /**
     * With Channel.BUFFERED, send does not wait for a collector until the buffer is full.
     * receiveAsFlow gives each event to one collector only, so an event sent while nothing
     * collects waits in the buffer.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Lets non-suspending callers such as click handlers send events. The launch runs in
     * viewModelScope, so pending sends stop once the view model is cleared.
     */
    fun onEvent(event: ViewEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    var searchText = ""


    /**
     * The loader event is queued before the slot fetch is launched, so the screen gets it first
     * when it starts collecting.
     */
    init{
        onEvent(ViewEvent.ToggleLoaderEvent(true))
        viewModelScope.launch {
            GetHtoSlotsCoroutine(
                this@HTORescheduleViewModel
            ).execute()
        }
    }




    /**
     * The reschedule button: needs a date and a time slot, then sends the new slot for the
     * appointment in searchText.
     */
    fun submitReschedule() {
        val selectedDate = uiState.selectedDate
        val selectedSlot = uiState.selectedTimeSlotId
        // isNullOrEmpty treats null and "" alike. Either value missing stops here with a toast,
        // and the loader never turns on.
        if (selectedDate.isNullOrEmpty() || selectedSlot.isNullOrEmpty()) {
            onEvent(ViewEvent.ShowToastEvent(context.resources.getString(R.string.select_time_slot)))
            return
        }
        onEvent(ViewEvent.ToggleLoaderEvent(true))
        viewModelScope.launch {
            RescheduleAppointmentCoroutine(this@HTORescheduleViewModel, selectedSlot, selectedDate).execute()
        }
    }
}
