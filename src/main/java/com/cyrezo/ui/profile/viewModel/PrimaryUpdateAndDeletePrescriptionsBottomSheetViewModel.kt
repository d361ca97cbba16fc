/*
 * Backs a bottom sheet for the one prescription held in formState, offering delete, make-primary
 * and edit. Delete and make-primary first send ToggleLoader(true) and then run their request in
 * viewModelScope. Edit copies formState into UpdateManualData for the manual form. Every event
 * goes through one buffered channel that the sheet collects as eventFlow.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.network.NetworkResult
import app.profile.data.PrescriptionsRepository
import request.model.RequestAddPrimary
import app.model.prescription.PrescriptionListViewModel
import com.cyrezo.ui.profile.model.response.UpdateManualData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel @Inject constructor(
    val repository: PrescriptionsRepository,
) : BaseViewModel() {
    private var viewModel: PrescriptionListViewModel = PrescriptionListViewModel()
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * The prescription the sheet acts on: submit reads its id, onConfirm sends it as the request
     * body and onEditClicked copies its fields.
     */
    var formState = RequestAddPrimary()
    var isUpdating = false
    var isEditable: Boolean = true

    /**
     * Deletes the prescription. With a null id nothing is sent, not even the loader.
     */
    fun submit(){
        val id = formState.id
        if(id != null){
            Log.e("Id:" , "" + id)
            onEvent(UiEvent.ToggleLoader(true))
            viewModelScope.launch {
                // Every outcome hides the loader; success also ends the sheet.
                DeletePrescriptionContinuation(this@PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel, id).run()
            }}
    }

    /**
     * Edit: the prescription's values go to the manual form (navigation 1 fills every field there),
     * then the sheet closes.
     */
    fun onEditClicked() {
        val data = UpdateManualData(
            label = formState.label,
            pupilary_distance = formState.pupilary_distance,
            spheris_l = formState.spheris_l,
            spheris_r = formState.spheris_r,
            cylinder_l = formState.cylinder_l,
            cylinder_r = formState.cylinder_r,
            axis_l = formState.axis_l,
            axis_r = formState.axis_r,
            addition_l = formState.addition_l,
            addition_r = formState.addition_r,
            user_id = formState.user_id,
            is_primary = formState.is_primary,
            id = formState.id,
            navigation = 1
        )
        // The copy travels inside NavigateTo, whose default navigateTo names
        // update_add_prescription_fragment.
        onEvent(UiEvent.NavigateTo(updateManualData = data))
        onEvent(UiEvent.Logout)
    }

    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun onConfirm() {
        // payload is formState itself, not a copy, so is_primary stays true on this view model
        // whatever the request returns.
        formState.is_primary = true
        val payload = formState

        // The loader is queued before the request is launched, so it is already showing while the
        // call runs.
        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch {
            // Every outcome hides the loader; success also closes the sheet.
            isPrimaryPrescriptionRequestRequest(payload)
        }
    }

    sealed class UiEvent {
        /**
         * onEditClicked leaves navigateTo at its default, so only updateManualData changes from
         * call to call.
         */
        data class NavigateTo(
            val navigateTo: String = "update_add_prescription_fragment",
            val updateManualData: UpdateManualData?,
        ) : UiEvent()

        object Close : UiEvent()

        object Logout : UiEvent()
        object Dismiss : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
    }


}
