/*
 * Deletes one prescription through the view model's repository and turns the network result into
 * UI events. The loader is hidden as soon as the call returns. A failure may then show a toast
 * built from the error body, and a success sends Logout followed by Dismiss.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import app.profile.data.deletePrescription
import app.profile.data.PrescriptionsMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent

/**
 * Holds the view model and the id to delete. run must be called from a coroutine because the
 * repository call suspends.
 */
internal class DeletePrescriptionContinuation(
    private val viewModel: PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel,
    private val prescriptionId: String,
) {
    suspend fun run() {
        val result = viewModel.repository.deletePrescription(
            prescriptionId
        )
        viewModel.onEvent(UiEvent.ToggleLoader(false))

        when (result) {
            is NetworkResult.Failure -> {
                var message: String
                // With no error body, a failure shows no toast and only hides the loader.
                if (result.errorBody != null) {
                    val prescriptionsMessage: PrescriptionsMessage?
                    val prescriptionErrorResponse = result.errorBody?.charStream()?.readText()
                    prescriptionsMessage = try {
                        val type = object : TypeToken<PrescriptionsMessage>() {}.type
                        Gson().fromJson<PrescriptionsMessage>(
                            prescriptionErrorResponse, type
                        )
                    } catch (jsonParseException: JsonParseException) {
                        jsonParseException.printStackTrace()
                        null
                    }
                    // Falls back to the generic text when the body did not parse or has no en
                    // field.
                    message = "Something went wrong"
                    prescriptionsMessage?.en?.let { message = it }
                    viewModel.onEvent(UiEvent.ShowToast(message))
                }
                viewModel.onEvent(UiEvent.ToggleLoader(false))
            }

            is NetworkResult.Success<*> -> {
                viewModel.onEvent(UiEvent.Logout)
                viewModel.onEvent(UiEvent.Dismiss)
            }

            else -> {
                viewModel.onEvent(UiEvent.ToggleLoader(false))
            }
        }
    }
}
