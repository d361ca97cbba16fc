/*
 * Submits a RequestAddPrimary through the bottom-sheet view model's repository and turns the
 * NetworkResult into UiEvents. Success hides the loader, then emits Logout followed by Close.
 * Failure tries to read a PrescriptionsMessage from the error body and toasts its en text. Any
 * other result shows a generic toast.
 */
package com.cyrezo.ui.profile.viewModel

import app.profile.data.isPrimaryPrescription
import app.profile.data.PrescriptionsMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.UiEvent
import app.network.BaseRepository
import app.network.NetworkResult
import request.model.RequestAddPrimary

suspend fun PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel.isPrimaryPrescriptionRequestRequest(requestAddPrimary: RequestAddPrimary){
    // The result is matched exactly as repository.isPrimaryPrescription returns it, without the
    // BaseRepository.safeApiCall wrapper that the profile calls use.
    when (val response = repository.isPrimaryPrescription(requestAddPrimary)) {
        is NetworkResult.Success<*> -> {
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.Logout)
            onEvent(UiEvent.Close)
        }
        is NetworkResult.Failure -> {
            onEvent(UiEvent.ToggleLoader(false))
            if (response.errorBody != null) {
                val gson = Gson()
                val stream = response.errorBody.charStream()
                if (stream != null) {
                    val loginDataResponse = try {
                        gson.fromJson<PrescriptionsMessage>(stream.readText(),
                            PrimaryPrescriptionRequestType().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    // A null or unparseable message falls back to the generic text.
                    onEvent(UiEvent.ShowToast(loginDataResponse?.en ?: "Something went wrong"))
                }
            }
            onEvent(UiEvent.ToggleLoader(false))
        }
        else -> {
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.ShowToast("Something went wrong"))
        }
    }
}
