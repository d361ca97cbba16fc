/*
 * Sends an edit of an existing prescription by invoking an UpdateAddPrescriptionCoroutine built
 * from the repository and request inside safeApiCall, then maps the result to events on
 * AddPrescriptionsViewModel. The order matches the add flow: the loader is hidden once the call
 * returns. Success then resets the form and navigates with a LocalResponsePrescription. Failure
 * shows the English message from a DeleteMessage error body, or a generic text. Unlike the add
 * flow, the response data here is a list.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.DeleteMessage
import com.cyrezo.ui.profile.model.response.LocalResponsePrescription
import com.cyrezo.ui.profile.model.response.ResponseUpdateAddAndUploadPrescription
import app.network.NetworkResult
import app.profile.data.UpdateAddPrescriptionCoroutine
import request.model.RequestUpdateAddPrescription

class UpdatePrescriptionRequestCoroutine(
    private val viewModel: AddPrescriptionsViewModel,
    private val request: RequestUpdateAddPrescription
) {

    suspend fun submit() {
        // The coroutine object is built and invoked at once inside the lambda, so the request
        // itself runs within safeApiCall.
        val result = viewModel.repository.safeApiCall { UpdateAddPrescriptionCoroutine(viewModel.repository, request)() }

        viewModel.sendEvent(AddPrescriptionsViewModel.Event.ToggleLoader(false))

        when (result) {
            is NetworkResult.Success2 -> {
                // When the list is null or empty, data stays null and NavigateTo is still sent.
                // For example, an empty array navigates with all three fields of the wrapper null.
                val localResponsePrescription = LocalResponsePrescription(null, null, null)
                // Only the first returned prescription is passed on
                if (!(result.value as ResponseUpdateAddAndUploadPrescription).data.isNullOrEmpty()){
                    localResponsePrescription.data =
                        (result.value as ResponseUpdateAddAndUploadPrescription).data!![0]
                }
                viewModel.resetForm()

                viewModel.sendEvent(AddPrescriptionsViewModel.Event.NavigateTo(response = localResponsePrescription))

            }

            is NetworkResult.Failure ->{
                // Show the server's error message when the error body can be read
                result?.errorBody?.charStream()?.readText()?.let {
                    var errorResponse: DeleteMessage? = null
                    try {
                        // JSON that does not parse leaves errorResponse null, so the toast falls
                        // back to the generic text. A null errorBody skips the toast entirely, and
                        // only the loader is hidden.
                        errorResponse = Gson().fromJson(it, UpdatePrescriptionErrorType().type)

                    } catch (e: JsonParseException) {
                        e.printStackTrace()

                    }
                    val errorMessage = errorResponse?.en ?: "Something went wrong"
                    viewModel.sendEvent(AddPrescriptionsViewModel.Event.ShowToast(errorMessage))
                }
                viewModel.sendEvent(AddPrescriptionsViewModel.Event.ToggleLoader(false))
            }
            else -> {
                viewModel.sendEvent(AddPrescriptionsViewModel.Event.ToggleLoader(false))
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the nullable DeleteMessage type available to Gson at runtime.
     */
    class UpdatePrescriptionErrorType : TypeToken<DeleteMessage?>()
}
