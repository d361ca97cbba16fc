package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.ui.profile.model.response.LocalResponsePrescription
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile.data.PrescriptionsRepository
import app.model.prescription.PrescriptionUploadViewModel2
import javax.inject.Inject

class UploadImagePrescriptionsViewModel @Inject constructor(
    override val context: Context,
    private val repository: PrescriptionsRepository
) : BaseViewModel() {

    private val eventChannel = Channel<UploadImageEvent>(Channel.BUFFERED)

    val eventFlow: Flow<UploadImageEvent> = eventChannel.receiveAsFlow()

    sealed class UploadImageEvent {
        object InitEvent : UploadImageEvent()
        data class ToggleLoader(val isToShow: Boolean) : UploadImageEvent()
        // The navigation target has a default, but response must always be passed, even when it is
        // null.
        data class NavigateTo(
            val navigateTo : String = "back_prescription_fragment",
            val response: LocalResponsePrescription?
        ): UploadImageEvent()
        data class OnAddImageClick(val id: String?=null) : UploadImageEvent()
        data class ShowToast(val msg: String) : UploadImageEvent()
    }

    fun onEvent(event: UploadImageEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
    inner class LabelTextWatcher : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            sequence?.toString()?.let {
                // This watcher only serves the image label field
                when ("image_label") {
                    "image_label" -> {
                        // Empty text is ignored. After the field is cleared, the old label,
                        // isValid and error flag are kept.
                        if (sequence.isNotEmpty()) {
                            state.showCardLabelError = false
                            state.prescriptionLabel = it
                            Log.e("validateForm","prescriptionLabel: ${state.prescriptionLabel}")
                            if(state.prescriptionLabel?.isEmpty() == true){
                                isValid= false
                                Log.e("validateForm","prescriptionLabel: $isValid")
                            }else{
                                isValid= true
                                Log.e("validateForm","else: $isValid")
                            }
                            // The button look follows isValid, which was just set from the new
                            // label.
                            state.setContinueBtnDrawableViewState(checkView = isValid)
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    }

    /**
     * Starts false, and only the label watcher changes it.
     */
    var isValid = false
    /**
     * The watcher is built before state below is set up. That works only because state is read
     * inside the callbacks, after construction.
     */
    val watcher: LabelTextWatcher = LabelTextWatcher()

    val state = PrescriptionUploadViewModel2()
}
