package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.model.prescription.PrescriptionDetailViewModel
import app.model.prescription.PrescriptionItemsViewState
import app.profile.data.PrescriptionsRepository
import com.cyrezo.ui.profile.model.request.PrescriptionSelected
import com.cyrezo.ui.profile.model.response.UpdateManualData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChoosePrescriptionPopupViewModel @Inject constructor(
    private val repository: PrescriptionsRepository
) : BaseViewModel(
) {
    val prescriptionState = PrescriptionItemsViewState()

    var updateManualData = UpdateManualData()

    /**
     * Buffered so events wait until the popup collects them, and receiveAsFlow delivers each event
     * to only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class Event {
        object Dismiss : Event()
        data class OpenDisplayPrescriptionPopup(val data: PrescriptionDetailViewModel? = null) :
            Event()

        data class OnPrescriptionSelect(val viewState: PrescriptionSelected) : Event()
        data class ToggleLoader(val isToShow: Boolean) : Event()
        data class NavigateTo(val navigateTo: String, val any: Any?) : Event()
    }

    /**
     * Sending from a coroutine keeps callers non-suspending. Nothing is sent once viewModelScope
     * is cancelled.
     */
    private fun sendEvent(event: Event) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    // builds the selection from the chosen prescription and emits it
    fun onPrescriptionSelected(prescription: PrescriptionDetailViewModel) {
        // Only id and label are copied, so the receiver of OnPrescriptionSelect sees no other
        // fields of the chosen prescription.
        val prescriptionSelected = PrescriptionSelected()
        prescriptionSelected.id = prescription.id
        prescriptionSelected.label = prescription.label

        sendEvent(Event.OnPrescriptionSelect(prescriptionSelected))
    }
}
