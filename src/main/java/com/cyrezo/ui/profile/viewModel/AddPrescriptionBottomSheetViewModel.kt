/*
 * Backs the add-prescription bottom sheet. navigate runs AddPrescriptionEventCoroutine with this
 * view model and the chosen event inside viewModelScope. The sheet reads events from eventFlow, a
 * buffered channel read as a flow, so each event goes to one collector only.
 */
package com.cyrezo.ui.profile.viewModel

import app.map.search.BaseViewModel
import app.model.prescription.PrescriptionListViewModel
import com.cyrezo.ui.profile.model.response.UpdateManualData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

class AddPrescriptionBottomSheetViewModel @Inject constructor() : BaseViewModel() {

    sealed class BottomSheetEvent{
        data class NavigateTo(val navigateTo : String, val updateManualData: UpdateManualData?) : BottomSheetEvent()
    }

    /**
     * Buffered, so a send can finish before the sheet starts collecting. The channel is public, so
     * code other than navigate can also send into it.
     */
    val eventChannel = Channel<BottomSheetEvent>(capacity = Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val prescriptionListViewState = PrescriptionListViewModel()

    /**
     * The sheet's choice (manual entry or photo upload) goes to the sheet to pass on.
     */
    fun navigate(event: BottomSheetEvent) {
        viewModelScope.launch { AddPrescriptionEventCoroutine(this@AddPrescriptionBottomSheetViewModel, event)() }
    }
}
