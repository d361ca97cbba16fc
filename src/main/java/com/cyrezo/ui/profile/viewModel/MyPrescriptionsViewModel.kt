/*
 * Backs a prescription list screen: it has a loader fill the list for it, and turns taps on a
 * prescription into navigation events. Each event carries an object built from the tapped
 * prescription. Every event goes through one buffered channel, exposed as a flow, so each event
 * reaches a single collector, and events sent before anyone collects wait in the buffer. A
 * bottom-sheet tap writes into the shared modal field, while a preview tap builds a new response
 * object each time.
 */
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
    override val context: Context,
    val repository: PrescriptionsRepository,
) : BaseViewModel() {

    /**
     * Created once with the view model and public, so the loader, which is given this whole view
     * model, can reach it.
     */
    val state: PrescriptionListViewModel = PrescriptionListViewModel()

    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object EmptyEvent : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        // @JvmOverloads adds overloads so Java callers can leave out trailing arguments. The
        // payload then defaults to null and both flags to false.
        data class NavigateTo @JvmOverloads constructor(val navigateTo: String, val updateManualData: Any? = null, val isView: Boolean? = false, val isPrimary: Boolean? = false) : UiEvent()
    }

    /**
     * With the default buffered capacity, a full buffer suspends only the coroutine that onEvent
     * launches, never the caller.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)

    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()
    /**
     * The loader receives this view model. Any exception it throws is only printed, and no event
     * is sent from here.
     */
    fun loadPrescriptions() {
        viewModelScope.launch {
            try {
                PrescriptionsListLoader.getPrescriptionsList(this@MyPrescriptionsViewModel)
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    fun onBottomSheetClick(prescription: PrescriptionDetailViewModel) {

        Log.e("Id:", "" + (prescription.id))
        Log.e("addition_l:", "" + (prescription.addition_l))
        Log.e("label:", "" + (prescription.label))

        // Copies each eye's values onto the shared modal. is_primary is set to true for every tap,
        // while the prescription's own primary flag travels separately as isPrimary. user_id comes
        // from the stored "id" preference.
        modal.id = prescription.id
        modal.axis_l = prescription.axis_l
        modal.axis_r = prescription.axis_r
        modal.addition_r = prescription.addition_r
        modal.addition_l = prescription.addition_l
        modal.cylinder_l = prescription.cylinder_l
        modal.cylinder_r = prescription.cylinder_r
        modal.is_primary = true
        modal.pupilary_distance = prescription.pupilary_distance
        modal.label = prescription.label
        modal.user_id = AppUtils.getStringPref(context,"id")
        modal.spheris_l = prescription.spheris_l
        modal.spheris_r = prescription.spheris_r

        var editable=prescription.initIsStatus ==true

        Log.e("TAG", "onItemClickBottomSheet: clicked")
        // The nullable status and primary flags are passed through unchanged, and the sheet reads
        // them as isView and isPrimary.
        onEvent(
            UiEvent.NavigateTo(
                navigateTo = "primary_update_delete_prescription_bottom_sheet_fragment",
                updateManualData = modal,
                isView = prescription.initIsStatus,
                isPrimary = prescription.initIsPrimary
            )
        )
    }

    fun onPreviewClick(prescription: PrescriptionDetailViewModel) {

        // A new object for every tap, so earlier previews keep their own data.
        var data=DataResponsePrescription()

        data.id = prescription.id

        try {
            // prescriptionFiles is set only when there is an image URL. Otherwise it keeps the
            // default from DataResponsePrescription.
            if (prescription.imageUrl.isNullOrEmpty())
            {

            }
            else
            {
                data.prescriptionFiles = prescription.imageUrl.toString()

            }
        }
        catch (e: Exception) {

        }

        data.isPrimary = prescription.initIsPrimary
        data.axisR = prescription.axis_r
        data.axisL = prescription.axis_l
        // The preview parses updatedAt as the server's timestamp.
        data.createdAt = prescription.created_at
        // updated_at is wrapped, and the safe call yields null when it is absent, whereas
        // created_at is copied as it is.
        data.updatedAt = prescription.updated_at?.value
        data.additionL = prescription.addition_l
        data.additionR = prescription.addition_r
        data.label = prescription.label
        data.spherisL = prescription.spheris_l
        data.spherisR = prescription.spheris_r
        data.cylinderL = prescription.cylinder_l
        data.cylinderR = prescription.cylinder_r
        data.pupilaryDistance = prescription.pupilary_distance
        // The preview always receives status true.
        data.status = true

        onEvent(
            UiEvent.NavigateTo(
                navigateTo = "preview_prescription_fragment",
                updateManualData = data,
            )
        )
    }

    /**
     * An alias of onEvent, for callers outside the view model.
     */
    fun sendEvent(event: UiEvent) = onEvent(event)

    /**
     * Each call launches its own coroutine, so the caller returns without waiting for the send to
     * finish.
     */
    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
    /**
     * One request object is reused for every bottom-sheet tap, so the object sent with an earlier
     * NavigateTo is overwritten by the next tap.
     */
    var modal = RequestAddPrimary()
}
