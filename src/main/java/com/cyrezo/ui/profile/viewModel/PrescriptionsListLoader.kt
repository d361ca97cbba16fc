/*
 * Loads the prescription list into MyPrescriptionsViewModel state. It shows the loader first and
 * hides it in every result branch. On success, each PrescriptionData is mapped with toDataModel.
 * On failure, it tries to read a PrescriptionsMessage from the error body and shows its en text as
 * a toast.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.NetworkResult
import app.profile.data.PrescriptionData
import app.profile.data.getPrescriptionsList
import app.profile.data.PrescriptionsMessage

object PrescriptionsListLoader {
    suspend fun getPrescriptionsList(viewModel: MyPrescriptionsViewModel) {
        viewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.ToggleLoader(true))

        when (val result = viewModel.repository.getPrescriptionsList()) {
            is NetworkResult.Success -> {
                Log.e("Status:", "" + result.value.status)
                result.value.data?.let { data ->
                    viewModel.state.apply {
                        prescriptionItemViewStates =
                            data.mapTo(ArrayList(), PrescriptionData::toDataModel)
                        // True only for a non-empty list. Null data skips this block and leaves
                        // both fields unchanged.
                        initListOrEmptyViewViewStates = prescriptionItemViewStates.size != 0
                    }
                }

                viewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                var errorMessage = "Something went wrong"

                // The error body is read once as text. When there is no body, no toast is sent and
                // only the loader is hidden.
                result.errorBody?.charStream()?.readText()?.let { json ->
                    var errorResponse: PrescriptionsMessage? = null
                    try {
                        errorResponse = Gson().fromJson<PrescriptionsMessage>(
                            json, object : TypeToken<PrescriptionsMessage>() {}.type
                        )
                    } catch (parseException: JsonParseException) {
                        parseException.printStackTrace()
                    }
                    // A parse failure or a missing en field keeps the default message.
                    errorMessage = errorResponse?.en ?: errorMessage
                    viewModel.sendEvent(
                        MyPrescriptionsViewModel.UiEvent.ShowToast(errorMessage)
                    )
                }

                viewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.ToggleLoader(false))
            }
            else -> {
                // Any other result always toasts the default message before hiding the loader.
                viewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.ShowToast("Something went wrong"))
                viewModel.sendEvent(MyPrescriptionsViewModel.UiEvent.ToggleLoader(false))
            }
        }
    }
}
