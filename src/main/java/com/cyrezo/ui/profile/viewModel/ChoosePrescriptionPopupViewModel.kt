/*
 * Drives a popup that lists the user's prescriptions. It turns taps into one-shot events sent
 * through a private buffered channel and exposed as eventFlow. fetchPrescriptions hands the view
 * model to PrescriptionsListCoroutine in viewModelScope. Selecting a prescription, whether plainly
 * or for setting as default, emits OnPrescriptionSelect with only its id and label. The edit and
 * delete calls emit OpenDisplayPrescriptionPopup carrying the prescription.
 */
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
    val repository: PrescriptionsRepository
) : BaseViewModel(
) {
    val prescriptionState = PrescriptionItemsViewState()

    /**
     * Public and mutable, so other code can read or replace it.
     */
    var updateManualData = UpdateManualData()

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
     * Launched in viewModelScope, so callers never suspend.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * Loads the user's prescriptions into prescriptionState.
     */
    fun fetchPrescriptions() {
        viewModelScope.launch { PrescriptionsListCoroutine(this@ChoosePrescriptionPopupViewModel).submit() }
    }

    // A tap on the manual or the image row chooses that prescription.
    fun selectPrescription(prescription: PrescriptionDetailViewModel) = onPrescriptionSelected(prescription)

    /**
     * Goes through the same path as selectPrescription, so the emitted event is identical and a
     * collector cannot tell the two apart.
     */
    fun selectForSetDefaultPrescription(prescription: PrescriptionDetailViewModel) = onPrescriptionSelected(prescription)

    // The "view details" links of the manual and the image row open the prescription's details.
    fun editPrescription(prescription: PrescriptionDetailViewModel) =
        sendEvent(Event.OpenDisplayPrescriptionPopup(prescription))

    fun deletePrescription(prescription: PrescriptionDetailViewModel) =
        sendEvent(Event.OpenDisplayPrescriptionPopup(prescription))

    // builds the selection from the chosen prescription and emits it
    fun onPrescriptionSelected(prescription: PrescriptionDetailViewModel) {
        // Only id and label are copied; the rest of the prescription is not part of the selection.
        val prescriptionSelected = PrescriptionSelected()
        prescriptionSelected.id = prescription.id
        prescriptionSelected.label = prescription.label

        sendEvent(Event.OnPrescriptionSelect(prescriptionSelected))
    }
}
