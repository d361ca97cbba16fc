package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrezo.ui.profile.model.response.DataResponsePrescription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import app.profile.data.PrescriptionsRepository
import app.model.prescription.PrescriptionDetailViewModel
import app.model.prescription.PrescriptionListViewModel
import request.model.RequestAddPrimary
import app.events.AppUtils

@HiltViewModel
class MyPrescriptionsViewModel @Inject constructor(
    private val context: Context,
    private val repository: PrescriptionsRepository,
) : BaseViewModel() {

    val state: PrescriptionListViewModel = PrescriptionListViewModel(null)

    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object EmptyEvent : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        data class NavigateTo(val navigateTo: String, val updateManualData: Any? = null, val isView: Boolean? = false, val isPrimary: Boolean? = false) : UiEvent()
    }

    /**
     * The buffered channel holds events sent while no collector is attached, up to its capacity.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)

    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()
    fun loadPrescriptions() {
        viewModelScope.launch {
            try {
                // Every emission replaces the whole list and hides the loader, so a repository
                // that emits several times updates the screen each time.
                repository.getPrescriptionList().collect { result ->
                    state.isLoading = false
                    state.prescriptionList = result
                    onEvent(
                        UiEvent.ToggleLoader(false)
                    )
                }
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    fun onBottomSheetClick(prescription: PrescriptionDetailViewModel) {

        Log.e("Id:", "" + (prescription.initId2))
        Log.e("addition_l:", "" + (prescription.isAdditionL))
        Log.e("label:", "" + (prescription.isLabel))

        // modal is one shared instance whose fields are overwritten on every click. The same
        // object is passed along in the event.
        modal.setId(prescription.initId2)
        modal.setAxisL(prescription.isAxisL)
        modal.setAxisR(prescription.isAxisR)
        modal.setAdditionR(prescription.isAdditionR)
        modal.setAdditionL(prescription.isAdditionL)
        modal.setCylinderL(prescription.isCylinderL)
        modal.setCylinderR(prescription.isCylinderR)
        // The request is always marked primary here. The event's isPrimary carries the
        // prescription's own flag separately.
        modal.setIsPrimary(true)
        modal.setPupilaryDistance(prescription.isPupilaryDistance)
        modal.setLabel(prescription.isLabel)
        modal.setUserId(AppUtils.getStringPref(context,"id"))
        modal.setSpherisL(prescription.isSpherisL)
        modal.setSpherisR(prescription.isSpherisR)

        var editable=prescription.isEditable ==true

        Log.e("TAG", "onItemClickBottomSheet: clicked")
        // isView is passed the nullable isEditable as is, so null can reach the receiver.
        onEvent(
            UiEvent.NavigateTo(
                navigateTo = "primary_update_delete_prescription_bottom_sheet_fragment",
                updateManualData = modal,
                isView = prescription.isEditable,
                isPrimary = prescription.initIsPrimary2
            )
        )
    }

    fun onPreviewClick(prescription: PrescriptionDetailViewModel) {

        // A new object is built for each preview, unlike the shared modal used by the bottom
        // sheet.
        var data=DataResponsePrescription()

        data?.setId(prescription.initId2)

        try {
            // Files are set only for a non-empty URL. Otherwise they keep the object's default,
            // and any exception from the setter is ignored.
            if (prescription.initImageUrl4.isNullOrEmpty())
            {

            }
            else
            {
                data?.setPrescriptionFiles(prescription.initImageUrl4)

            }
        }
        catch (e: Exception) {

        }

        data?.setIsPrimary(prescription.initIsPrimary2)
        data?.setAxisR(prescription.isAxisR)
        data?.setAxisL(prescription.isAxisL)
        // Both timestamps are filled from initName.
        data?.setCreatedAt(prescription.initName)
        data?.setUpdatedAt(prescription.initName)
        data?.setAdditionL(prescription.isAdditionL)
        data?.setAdditionR(prescription.isAdditionR)
        data?.setLabel(prescription.isLabel)
        data?.setSpherisL(prescription.isSpherisL)
        data?.setSpherisR(prescription.isSpherisR)
        data?.setCylinderL(prescription.isCylinderL)
        data?.setCylinderR(prescription.isCylinderR)
        data?.setPupilaryDistance(prescription.isPupilaryDistance)
        data?.setIsView(true)

        onEvent(
            UiEvent.NavigateTo(
                navigateTo = "preview_prescription_fragment",
                updateManualData = data,
            )
        )
    }

    /**
     * Each send runs in its own coroutine, so callers never suspend, even when the buffer is full.
     */
    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
    var modal = RequestAddPrimary()
}
