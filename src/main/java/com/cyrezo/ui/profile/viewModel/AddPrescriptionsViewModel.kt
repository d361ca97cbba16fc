/*
 * Holds the state of a form for entering or editing an eye prescription, with every field kept as
 * a string in formState. openPicker and onPdClicked record which field is being edited and emit a
 * popup event. Typing in the label field goes through labelWatcher, which stores the text and
 * reruns validateForm. validateForm sets the continue button's drawable, and savePrescription
 * checks that drawable before it builds an add request or an update request, depending on index.
 * One-shot UI events travel through a private buffered channel that is exposed as eventFlow.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.model.prescription.PrescriptionViewState
import app.profile.data.ProfileRepository
import com.cyrezo.R
import com.cyrezo.ui.profile.model.response.LocalResponsePrescription
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import javax.inject.Inject
import app.events.AppUtilsHolder
import request.model.RequestAddPrescription
import request.model.RequestUpdateAddPrescription

class AddPrescriptionsViewModel @Inject constructor(
    override val context: Context,
    val repository: ProfileRepository
) : BaseViewModel() {

    /**
     * Only sendEvent writes here. Each send is launched in viewModelScope, so callers never
     * suspend.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    val formState = PrescriptionViewState()

    private val prescriptionState = PrescriptionViewState()

    /**
     * savePrescription treats 0 as adding a new prescription and any other value as updating an
     * existing one.
     */
    var index = 0

    /**
     * The field code of the open picker, such as "SPH1" or "PD1", set together with the popup
     * title.
     */
    var currentType = ""

    /**
     * Sent only as is_primary in the update request. The add request does not use it.
     */
    var isSaving = false


    /**
     * After a reset, axis is "1", so it passes the axis checks in validateForm. The label is ""
     * and pdRightData is "0", so the form stays invalid until both are set. The button drawable is
     * not touched here and keeps its old look until validateForm runs again.
     */
    fun resetForm() {
        formState.plusMinusList = arrayListOf()
        formState.leftEyeNumberList = arrayListOf()
        formState.rightEyeNumberList = arrayListOf()
        formState.prescriptionPopupTitle = ""
        formState.sphericalRightData = "0"
        formState.cylendricalRightData = "0"
        formState.axisRightData = "1"
        formState.addRightData =  "0"
        formState.sphericalLeftData = "0"
        formState.cylendricalLeftData =  "0"
        formState.axisLeftData =  "1"
        formState.addLeftData =  "0"
        formState.pdLeftData = "0"
        formState.pdRightData = "0"
        formState.prescriptionLabel = ""
        formState.axisOptionVisibility = false
    }

    sealed class Event {

        data class OpenAddPrescriptionPopup(val type : String) : Event()

        object Dismiss : Event()

        data class NavigateTo(
            val navigateTo: String = "back_prescription_fragment",
            val response: LocalResponsePrescription?
        ) : Event()

        data class ShowToast(val msg: String) : Event()
        data class ToggleLoader(val isToShow: Boolean) : Event()

    }

    fun sendEvent(event: Event) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /**
     * Opens the value picker for one field (SPH1, CYL2, AXIS1, ADD2, ...) under its title.
     */
    fun openPicker(type: String, title: String) {
        // The event carries only the type. The title reaches the popup through formState, and
        // currentType keeps the field code.
        sendEvent(Event.OpenAddPrescriptionPopup(type))
        formState.prescriptionPopupTitle = title
        currentType = type
    }

    fun onBackClicked() = sendEvent(Event.Dismiss)

    /**
     * Saves the form: index 0 adds a new prescription, any other index updates the one whose id is
     * kept in label. Nothing is sent while the continue button shows as disabled.
     */
    fun savePrescription() {
        // bg_button3 is the drawable validateForm sets on failure, so this guard reflects only the
        // most recent validateForm call.
        if (formState.continueBtnDrawableViewState == ImageSource(R.drawable.bg_button3)) return
        val userId = AppUtilsHolder.AppUtils.getStringPref(context, "id")
        // The loader is shown before either request is launched.
        sendEvent(Event.ToggleLoader(true))
        if (index == 0) {
            // Only pdRightData goes into pupilary_distance. pdLeftData is not part of either
            // request.
            val request = RequestAddPrescription(
                label = formState.prescriptionLabel,
                pupilary_distance = formState.pdRightData,
                spheris_l = formState.sphericalLeftData,
                spheris_r = formState.sphericalRightData,
                cylinder_l = formState.cylendricalLeftData,
                cylinder_r = formState.cylendricalRightData,
                axis_l = formState.axisLeftData,
                axis_r = formState.axisRightData,
                addition_l = formState.addLeftData,
                addition_r = formState.addRightData,
                user_id = userId
            )
            viewModelScope.launch { AddPrescriptionRequestCoroutine(this@AddPrescriptionsViewModel, request).submit() }
        } else {
            // Same fields as the add request, plus id taken from label and is_primary taken from
            // isSaving.
            val request = RequestUpdateAddPrescription(
                label = formState.prescriptionLabel,
                pupilary_distance = formState.pdRightData,
                spheris_l = formState.sphericalLeftData,
                spheris_r = formState.sphericalRightData,
                cylinder_l = formState.cylendricalLeftData,
                cylinder_r = formState.cylendricalRightData,
                axis_l = formState.axisLeftData,
                axis_r = formState.axisRightData,
                addition_l = formState.addLeftData,
                addition_r = formState.addRightData,
                user_id = userId,
                id = label,
                is_primary = isSaving
            )
            viewModelScope.launch { UpdatePrescriptionRequestCoroutine(this@AddPrescriptionsViewModel, request).submit() }
        }
    }

    /**
     * Same effect as openPicker("PD1", "PD").
     */
    fun onPdClicked() {
        sendEvent(Event.OpenAddPrescriptionPopup("PD1"))
        formState.prescriptionPopupTitle = "PD"
        currentType = "PD1"
    }

    /**
     * Holds the result of the latest validateForm call.
     */
    var isFormValid = false

    fun validateForm(): Boolean {

        Log.e("validateForm","prescriptionLabel: ${formState.prescriptionLabel}")
        Log.e("validateForm","sphericalLeftData: ${formState.sphericalLeftData}")
        Log.e("validateForm","sphericalRightData: ${formState.sphericalRightData}")
        Log.e("validateForm","cylendricalLeftData: ${formState.cylendricalLeftData}")
        Log.e("validateForm","cylendricalRightData: ${formState.cylendricalRightData}")
        Log.e("validateForm","axisLeftData: ${formState.axisLeftData}")
        Log.e("validateForm","axisRightData: ${formState.axisRightData}")
        Log.e("validateForm","addLeftData: ${formState.addLeftData}")
        Log.e("validateForm","addRightData: ${formState.addRightData}")
        Log.e("validateForm","pdLeftData: ${formState.pdLeftData}")
        Log.e("validateForm","pdRightData: ${formState.pdRightData}")

        // Checks run in order and the first match wins. Example: label "Home", spherical and
        // cylindrical all "0", axis option visible and axisLeftData "0". This stops at the
        // axisLeftData branch and returns false. With the axis option hidden, the same values
        // reach the pdRightData check, where "0" also fails.
        when {
            formState.prescriptionLabel.isEmpty() -> {
                isFormValid = false
                Log.e("validateForm","prescriptionLabel: $isFormValid")
            }
            formState.sphericalLeftData.isNullOrEmpty() -> {
                isFormValid = false
                Log.e("validateForm","sphericalLeftData: $isFormValid")
            }
            formState.sphericalRightData.isNullOrEmpty() -> {
                isFormValid = false
                Log.e("validateForm","sphericalRightData: $isFormValid")
            }
            formState.cylendricalLeftData.isNullOrEmpty() -> {
                isFormValid = false
                Log.e("validateForm","cylendricalLeftData: $isFormValid")
            }
            formState.cylendricalRightData.isNullOrEmpty() -> {
                isFormValid = false
                Log.e("validateForm","cylendricalRightData: $isFormValid")
            }
            // Axis is only checked while the axis option is visible. A hidden axis may stay "0".
            formState.axisOptionVisibility && formState.axisLeftData == "0" -> {
                isFormValid = false
                Log.e("validateForm","axisLeftData: $isFormValid")
            }
            formState.axisOptionVisibility && formState.axisRightData == "0" -> {
                isFormValid = false
                Log.e("validateForm","addRightData: $isFormValid")
            }
            // "Nil" is compared as a literal string. pdLeftData is never checked.
            formState.addLeftData == "Nil" -> {
                isFormValid = false
                Log.e("validateForm","addLeftData: $isFormValid")
            }
            formState.addRightData == "Nil" -> {
                isFormValid = false
                Log.e("validateForm","addRightData: $isFormValid")
            }
            formState.pdRightData == "0" -> {
                isFormValid = false
                Log.e("validateForm","pdRightData: $isFormValid")
            }
            else -> {
                isFormValid = true
                Log.e("validateForm","else: $isFormValid")
            }
        }

        // Valid gives bg_button2 and invalid gives bg_button3. savePrescription reads this
        // drawable as its only validity check.
        formState.continueBtnDrawableViewState =
            if (isFormValid) ImageSource(R.drawable.bg_button2) else ImageSource(R.drawable.bg_button3)

        return isFormValid
    }

    /**
     * Used as the id of the prescription being updated. The watcher never writes it; it writes
     * formState.prescriptionLabel.
     */
    var label = ""
    val labelWatcher = PrescriptionLabelWatcher()

    /**
     * An inner class, so it can reach formState and validateForm on this view model.
     */
    inner class PrescriptionLabelWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text skips both the update and the revalidation. Any other change revalidates,
            // so the button follows typing.
            text?.toString()?.let {
                // The subject is the constant itself, so only the PRESCRIPTION_LABEL branch ever
                // runs. Either side of the if stores the text unchanged.
                when ("PRESCRIPTION_LABEL") {
                    "PRESCRIPTION_LABEL" -> {
                        if (it.isNotEmpty())
                            formState.prescriptionLabel = it
                        else
                            formState.prescriptionLabel = ""
                    }
                }

                validateForm()
            }

        }

        override fun afterTextChanged(s: Editable?) {
        }

    }
}
