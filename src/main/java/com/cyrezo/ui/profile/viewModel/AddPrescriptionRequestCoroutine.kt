/*
 * Sends a new prescription through the repository's safeApiCall wrapper and turns the
 * NetworkResult into events on the owning AddPrescriptionsViewModel. The loader is hidden as soon
 * as the call returns, before the result is examined. On success the returned data is wrapped in a
 * LocalResponsePrescription, the form is reset and a NavigateTo event carries the wrapper on. On
 * failure the error body is parsed as a DeleteMessage to choose the toast text. submit is a
 * suspend function, so it must run inside a coroutine.
 */
package com.cyrezo.ui.profile.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.DeleteMessage
import com.cyrezo.ui.profile.model.response.LocalResponsePrescription
import com.cyrezo.ui.profile.model.response.ResponseAddAndUploadPrescription
import app.network.NetworkResult
import app.profile.data.addPrescription
import request.model.RequestAddPrescription

class AddPrescriptionRequestCoroutine(
    private val viewModel: AddPrescriptionsViewModel,
    private val request: RequestAddPrescription
) {

    suspend fun submit() {
        val result = viewModel.repository.safeApiCall { viewModel.repository.addPrescription(request) }

        viewModel.sendEvent(AddPrescriptionsViewModel.Event.ToggleLoader(false))

        when (result) {
            is NetworkResult.Success2 -> {
                // The wrapper starts with all three fields null, and only data is filled from the
                // response.
                val localResponsePrescription = LocalResponsePrescription(null, null, null)
                localResponsePrescription.data =
                    result.value.data
                viewModel.resetForm()

                viewModel.sendEvent(AddPrescriptionsViewModel.Event.NavigateTo(response = localResponsePrescription))

            }

            is NetworkResult.Failure ->{
                // Show the server's error message when the error body can be read
                result?.errorBody?.charStream()?.readText()?.let {
                    var errorResponse: DeleteMessage? = null
                    try {
                        // A body that is not valid JSON for DeleteMessage throws
                        // JsonParseException, which is caught, so errorResponse stays null and the
                        // generic text is shown. When errorBody is null the let block is skipped,
                        // so no toast appears and only the loader event below is sent.
                        errorResponse = Gson().fromJson(it, AddPrescriptionErrorType().type)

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
     * Subclassing TypeToken lets Gson see the generic type argument at runtime.
     */
    class AddPrescriptionErrorType : TypeToken<DeleteMessage?>()
}
