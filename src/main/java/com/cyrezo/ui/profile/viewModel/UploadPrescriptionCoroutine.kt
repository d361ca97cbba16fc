/*
 * Uploads a prescription image as multipart form data, through the repository's safeApiCall
 * wrapper, and reports the outcome to the upload view model. The loader is shown first. A success
 * clears the form fields in the view model's state and sends a navigation event carrying the
 * returned data. A failure shows the server's English message, or a fallback text, and another
 * result shows a fixed message; both of these branches hide the loader. The success branch sends
 * no loader event.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.LocalResponsePrescription
import com.cyrezo.ui.profile.model.response.ResponseAddAndUploadPrescription
import java.lang.reflect.Type
import app.network.NetworkResult
import app.profile.data.onUploadImagePrescriptions
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class UploadPrescriptionCoroutine(private val viewModel: UploadImagePrescriptionsViewModel,private val prescriptionRequest: RequestBody,private val uploadPart: MultipartBody.Part) {
    /**
     * Gson is given this TypeToken subclass so that it decodes a failed upload's error body as
     * ResponseAddAndUploadPrescription.
     */
    class UploadPrescriptionResponseType : TypeToken<ResponseAddAndUploadPrescription>()

    @Suppress("NAME_SHADOWING")
    suspend operator fun invoke() {
            viewModel.onEvent(UploadImagePrescriptionsViewModel.UploadImageEvent.ToggleLoaderEvent(true))
            /**
             * The upload call runs inside safeApiCall, and its NetworkResult picks one of the
             * three branches below.
             */
            when (val baseResult =
                viewModel.repository.safeApiCall { viewModel.repository.onUploadImagePrescriptions(prescriptionRequest, uploadPart) }) {
                is NetworkResult.Success -> {
                        baseResult.value.let { response ->
                            Log.e("Status:", "" + response.status)
                            Log.e("FileName:", "https://files.example/" + "" + response.data?.prescriptionFiles?.get(0)?.fileName)
                            // All three constructor arguments start as null, and only data is
                            // copied from the response. The navigation target therefore gets the
                            // uploaded files' data and nothing else.
                            val responsePrescription = LocalResponsePrescription(null, null, null)
                            responsePrescription.data = response.data

                            // Reset the upload form once the upload succeeded
                            viewModel.state.apply {
                                frameImage = null
                                canReview = false
                                uploadView = false
                                initImagePath = null
                                prescriptionLabel = ""
                                showCardLabelError = false
                            }

                            // Navigation is sent after the state reset in call order, so the form
                            // fields are already cleared when this event is handled.
                            viewModel.onEvent(
                                UploadImagePrescriptionsViewModel.UploadImageEvent.NavigateToEvent(
                                    response = responsePrescription
                                )
                            )
                        }
                }
                is NetworkResult.Failure -> {
                    // If the error body is null, no toast is shown. If the JSON fails to parse,
                    // response stays null and the generic text is shown instead.
                    baseResult.errorBody?.charStream()?.readText()?.let { streamString ->
                        var response: ResponseAddAndUploadPrescription? = null
                        try {
                            val gson = Gson()

                            val type: Type = UploadPrescriptionResponseType().type

                            response = gson.fromJson(streamString, type)
                        } catch (jsonParseException: JsonParseException) {
                            jsonParseException.printStackTrace()
                        }

                        val errorMessage = response?.message?.english ?: "Something went wrong"

                        viewModel.onEvent(UploadImagePrescriptionsViewModel.UploadImageEvent.ShowToastEvent(errorMessage))
                    }
                    // This runs whether or not the error body could be read or parsed, so the
                    // loader is always hidden on failure.
                    viewModel.onEvent(
                        UploadImagePrescriptionsViewModel.UploadImageEvent.ToggleLoaderEvent(
                            false
                        )
                    )
                }
                else -> {
                    // Any result that is neither Success nor Failure gets this fixed upload
                    // message, with no attempt to read a server message.
                    viewModel.onEvent(
                        UploadImagePrescriptionsViewModel.UploadImageEvent.ShowToastEvent(
                            "Something went wrong on upload image prescriptions"
                        )
                    )
                    viewModel.onEvent(
                        UploadImagePrescriptionsViewModel.UploadImageEvent.ToggleLoaderEvent(
                            false
                        )
                    )
                }
            }
        }
}
