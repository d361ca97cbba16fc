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
    var formState = RequestAddPrimary()
    var isUpdating = false
    var isEditable: Boolean = true

    fun submit(){
        // Runs only when the form carries an id. With a null id nothing is sent and no loader
        // appears.
        val id = formState.id
        if(id != null){
            Log.e("Id:" , "" + id)
            // The loader is shown before the flow starts, so it is visible even before the first
            // Loading emission arrives.
            onEvent(UiEvent.ToggleLoader(true))
            viewModelScope.launch {
                // Both Success and Error hide the loader, so it never stays up once the flow
                // reports an outcome.
                com.cyrezo.ui.profile.viewModel.DeletePrescriptionContinuation(id).collectLatest {
                    when (it) {
                        is NetworkResult.Loading -> {
                            onEvent(UiEvent.ToggleLoader(true))
                        }
                        is NetworkResult.Success -> {
                            onEvent(UiEvent.ToggleLoader(false))
                        }
                        is NetworkResult.Error -> {
                            onEvent(UiEvent.ToggleLoader(false))

                        }
                    }
                }
            }}
    }

    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun onConfirm() {
        // payload is the same object as formState, not a copy, so the form itself keeps isPrimary
        // = true after this call.
        formState.isPrimary = true
        val payload = formState

        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives. The
            // last emission decides the loader state.
            com.cyrezo.ui.profile.viewModel.PrimaryPrescriptionRequest(requestAddPrimary = payload).collectLatest {
                when (it) {
                    is NetworkResult.Loading -> {
                        onEvent(UiEvent.ToggleLoader(true))
                    }
                    is NetworkResult.Success -> {
                        onEvent(UiEvent.ToggleLoader(false))
                    }
                    is NetworkResult.Error -> {
                        onEvent(UiEvent.ToggleLoader(false))

                    }
                }
            }
        }
    }

    sealed class UiEvent {
        /**
         * navigateTo defaults to the route "update_add_prescription_fragment", so callers usually
         * pass only updateManualData.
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
