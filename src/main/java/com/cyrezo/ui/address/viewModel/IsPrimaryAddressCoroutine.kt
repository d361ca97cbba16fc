/*
 * Marks an address as primary through the repository and reports the outcome as update events. The
 * loader is hidden first. On success, ResetEvent is sent and then SaveEvent. On failure, the error
 * body is parsed as a PrescriptionsMessage rather than the CommonResponse used by the other
 * address calls, and its en field is toasted or replaced by a generic text. Unlike the delete
 * call, the catch-all branch also shows the generic toast.
 */
package com.cyrezo.ui.address.viewModel

import app.network.NetworkResult
import app.profile.data.PrescriptionsMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel.AddressUpdateEvent

class IsPrimaryAddressCoroutine(
    private val viewModel: AddressUpdateAndDeleteViewmodel,
    private val request: AddressPrimaryRequest,
) {
    suspend operator fun invoke() {
        val response = viewModel.repository.isPrimaryAddress(request)
        viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
        when (response) {
            is NetworkResult.Success -> {
                viewModel.onEvent(AddressUpdateEvent.ResetEvent)
                viewModel.onEvent(AddressUpdateEvent.SaveEvent)
            }

            is NetworkResult.Failure -> {
                val errorBody = response.errorBody
                val reader = errorBody?.charStream()
                if (reader != null) {
                    val errString = reader.readText()
                    var msgResponse: PrescriptionsMessage?

                    msgResponse = try {
                        val gson = Gson()
                        gson.fromJson<Any>(
                            errString,
                            object : TypeToken<PrescriptionsMessage?>() {}.type
                        ) as PrescriptionsMessage?
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    viewModel.onEvent(AddressUpdateEvent.ShowToastEvent(msgResponse?.en ?: "Something went wrong"))
                }
                viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
            }

            else -> {
                // Hides the loader and then toasts, so the message appears with no loader still
                // showing.
                viewModel.onEvent(AddressUpdateEvent.ToggleLoaderEvent(isToShow = false))
                viewModel.onEvent(AddressUpdateEvent.ShowToastEvent("Something went wrong"))
            }
        }
    }
}
