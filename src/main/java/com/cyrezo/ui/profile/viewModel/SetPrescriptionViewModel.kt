/*
 * Holds the prescription-type picker's selection fields and forwards events to the screen through
 * a buffered channel exposed as a single-consumer flow.
 */
package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.prescription.PrescriptionViewState
import javax.inject.Inject

class SetPrescriptionViewModel @Inject constructor(
) : BaseViewModel() {

    var prescriptionType: String = ""
    /**
     * sign starts as "+" and text as empty; nothing here changes them, so callers set them
     * directly.
     */
    var sign : String = "+"
    var text : String = ""
    private val eventChannel = Channel<SetPrescriptionEvent>(Channel.BUFFERED)
    val watcher = PrescriptionViewState()
    val eventFlow: Flow<SetPrescriptionEvent> = eventChannel.receiveAsFlow()
    fun onEvent(event: SetPrescriptionEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class SetPrescriptionEvent {
        /**
         * type is a var, so a handler can rewrite the selection carried by an event already sent.
         */
        data class SelectPrescriptionTypeEvent(var type: String) :SetPrescriptionEvent()
        object DismissPopupEvent:SetPrescriptionEvent()
    }
}
