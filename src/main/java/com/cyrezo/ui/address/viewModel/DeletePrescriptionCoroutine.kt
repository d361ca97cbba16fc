/*
 * Deletes an address by the given id through the repository and reports the outcome as update
 * events. The loader is hidden first. On success, ResetEvent is sent before DeleteEvent, in that
 * order. A failure whose error body can be read is parsed as a CommonResponse and its English
 * message, or a generic one, is toasted. The failure branch and the catch-all branch both hide the
 * loader a second time.
 */
package com.cyrezo.ui.address.viewModel

import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel.AddressUpdateEvent
import com.cyrezo.ui.profile.model.response.CommonResponse

class DeletePrescriptionCoroutine(
    private val viewModel: AddressUpdateAndDeleteViewmodel,
    private val prescriptionId: String,
) {
    suspend operator fun invoke() {
        val response = viewModel.repository.deleteAddress(prescriptionId)
        viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
        when (response) {
            is NetworkResult.Success -> {
                // Reset comes before Delete, so whatever handles DeleteEvent sees the view model
                // already reset.
                viewModel.onEvent(AddressUpdateEvent.ResetEvent)
                viewModel.onEvent(AddressUpdateEvent.DeleteEvent)
            }

            is NetworkResult.Failure -> {
                val errorBody = response.errorBody
                val reader = errorBody?.charStream()
                // Without an error body no toast is shown, and the failure only hides the loader.
                if (reader != null) {
                    val errString = reader.readText()
                    var msgResponse: CommonResponse?

                    try {
                        val gson = Gson()
                        msgResponse = gson.fromJson<Any>(
                            errString,
                            object : TypeToken<CommonResponse?>() {}
                                .type
                        ) as CommonResponse?
                    } catch (e: JsonParseException) {
                        msgResponse = null
                        e.printStackTrace()
                    }
                    // A null parse result covers both JSON that cannot be parsed and empty body
                    // text.
                    val error = msgResponse?.message?.english ?: "Something went wrong"
                    viewModel.onEvent(AddressUpdateEvent.ShowToastEvent(error))
                }
                viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
            }

            else -> {
                viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
            }
        }
    }
}
