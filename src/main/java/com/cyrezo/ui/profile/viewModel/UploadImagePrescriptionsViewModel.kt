/*
 * Drives the prescription image upload form. setUploadImageView records a picked image in state
 * and shows its preview, and LabelTextWatcher keeps the label, isValid and button style in step
 * with the text field. uploadPrescription turns the image and label into multipart parts and runs
 * UploadPrescriptionCoroutine in viewModelScope. state is shared by all three, so an image and a
 * label must both be present before an upload is sent. Events reach the screen through a buffered
 * channel read once via eventFlow.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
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
import com.cyrezo.R
import model.ImageSource
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadImagePrescriptionsViewModel @Inject constructor(
    override val context: Context,
    val repository: PrescriptionsRepository
) : BaseViewModel() {

    private val eventChannel = Channel<UploadImageEvent>(Channel.BUFFERED)

    val eventFlow: Flow<UploadImageEvent> = eventChannel.receiveAsFlow()

    sealed class UploadImageEvent {
        object InitEvent : UploadImageEvent()
        data class ToggleLoaderEvent(val isToShow: Boolean) : UploadImageEvent()
        data class NavigateToEvent(
            val navigateTo : String = "back_prescription_fragment",
            val response: LocalResponsePrescription?
        ): UploadImageEvent()
        data class OnAddImageClickEvent(val id: String?=null) : UploadImageEvent()
        data class ShowToastEvent(val msg: String) : UploadImageEvent()
    }

    /**
     * Shows the picked image and keeps its Uri for the upload. A null Uri leaves the form as it is.
     */
    fun setUploadImageView(imageUri: Uri?) {
        if (imageUri == null) return
        state.initImagePath = imageUri
        // The image is read twice, once here for the preview and again in uploadPrescription; if
        // the resolver returns no stream, the preview is null while the Uri is still kept and
        // uploadView still turns on.
        state.frameImage = context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        state.uploadView = true
    }

    /**
     * Sends the picked image with its label as a multipart upload. Without a label the label error
     * shows and nothing is sent; without an image nothing is sent.
     */
    fun uploadPrescription() {
        val label = state.prescriptionLabel
        // isNullOrEmpty covers both a label never typed (null) and one typed then cleared (empty).
        if (label.isNullOrEmpty()) {
            state.showCardLabelError = true
            return
        }
        val imageUri = state.initImagePath ?: return
        // The whole file is read into memory; a missing stream ends the call silently, with no
        // toast or error flag.
        val bytes = context.contentResolver.openInputStream(imageUri)?.use { it.readBytes() } ?: return
        val fileName = imageUri.lastPathSegment ?: "prescription.jpg"
        val imagePart = MultipartBody.Part.createFormData(
            "prescription_files", fileName, bytes.toRequestBody("image/*".toMediaType())
        )
        val labelBody = label.toRequestBody("text/plain".toMediaType())
        viewModelScope.launch { UploadPrescriptionCoroutine(this@UploadImagePrescriptionsViewModel, labelBody, imagePart)() }
    }

    fun onEvent(event: UploadImageEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
    inner class LabelTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            sequence?.toString()?.let {
                // This watcher only serves the image label field
                when ("image_label") {
                    "image_label" -> {
                        // Every change, including clearing the field, updates the label,
                        // isValid and error flag.
                        run {
                            // Any typing hides the label error that uploadPrescription may have
                            // shown.
                            state.showCardLabelError = false
                            state.prescriptionLabel = it
                            Log.e("validateForm","prescriptionLabel: ${state.prescriptionLabel}")
                            // The label was just set from non-null text, so it is never null here
                            // and the check reduces to whether the field is empty.
                            if(state.prescriptionLabel?.isEmpty() == true){
                                isValid= false
                                Log.e("validateForm","prescriptionLabel: $isValid")
                            }else{
                                isValid= true
                                Log.e("validateForm","else: $isValid")
                            }
                            state.continueBtnDrawableViewState =
                                ImageSource(if (isValid) R.drawable.bg_button2 else R.drawable.bg_button3)
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * isValid only tracks the label field; uploadPrescription does not read it and checks the
     * label itself.
     */
    var isValid = false
    val watcher: LabelTextWatcher = LabelTextWatcher()

    /**
     * state is initialised after watcher; the watcher reads state only when text changes, which
     * happens after construction.
     */
    val state = PrescriptionUploadViewModel2()
}
