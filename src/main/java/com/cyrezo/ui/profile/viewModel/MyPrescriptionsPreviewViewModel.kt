/*
 * Holds state for previewing a prescription: prescriptionData and prescriptionState are mutable
 * fields that callers set and read. UI events travel through a buffered channel exposed as
 * eventFlow, and this class defines no method that sends to it.
 */
package com.cyrezo.ui.profile.viewModel

import app.map.search.BaseViewModel
import app.model.prescription.PrescriptionUploadViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import request.model.RequestAddPrimary
import javax.inject.Inject

@HiltViewModel
class MyPrescriptionsPreviewViewModel @Inject constructor(): BaseViewModel() {
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    var prescriptionData = RequestAddPrimary()
    var prescriptionState = PrescriptionUploadViewModel()

    sealed class UiEvent {
        data class ShowToast(val msg: String) : UiEvent()
        // navigateTo defaults to the delete-prescription sheet, while updateManualData and
        // isPrimary must always be passed, even as null.
        data class NavigateTo(
            val navigateTo : String = "primary_delete_prescription_bottom_sheet_fragment",
            val updateManualData: RequestAddPrimary?,
            val isPrimary : Boolean?
        ) : UiEvent()
        data class ToggleLoader(val isToShow : Boolean) : UiEvent()
        object Back : UiEvent()
    }

}
