/*
 * Sends an add-address request through the view model's repository and turns the result into
 * view-model events. The loader is hidden before any branch runs. Success shows the response's
 * English message as a toast, then passes the whole response on in an AddAddressEvent. A failure
 * reads the error body, tries to parse it as a CommonResponse and toasts its English message. Any
 * other result only toasts the generic message. The extension function at the end builds and runs
 * the class in one call.
 */
package com.cyrezo.ui.address.viewModel

import address.MyRequestAddAddress as AddAddressRequest
import address3.ResponseAddAddress as AddAddressResponse
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel.AddressDetailsEvent
import com.cyrezo.ui.profile.model.response.CommonResponse

class AddAddressCoroutine(
    private val model: AddressDetailsFormAddressViewModel,
    private val request: AddAddressRequest,
) {
    suspend operator fun invoke() {
        val response = model.repository.addAddress(request)
        // Hiding the loader before the branch means every outcome leaves it hidden.
        model.onEvent(AddressDetailsEvent.ToggleLoaderEvent(false))
        when (response) {
            is NetworkResult.Success -> {
                val resp = response.value as AddAddressResponse
                model.onEvent(AddressDetailsEvent.ShowToastEvent(resp.message?.en.toString()))
                model.onEvent(AddressDetailsEvent.AddAddressEvent(resp))
            }

            is NetworkResult.Failure -> {
                val errorBody = response.errorBody
                val reader = errorBody?.charStream()
                // A missing error body becomes an empty string, which Gson parses to null rather
                // than throwing.
                val errString = if (reader != null) {
                    reader.readText()
                } else {
                    ""
                }
                var msgResponse: CommonResponse?

                try {
                    val gson = Gson()
                    msgResponse = gson.fromJson<Any>(
                        errString,
                        object : TypeToken<CommonResponse?>() {}.type
                    ) as CommonResponse?
                } catch (e: JsonParseException) {
                    msgResponse = null
                    e.printStackTrace()
                }
                // With no parsed message, the toast shows a generic message.
                model.onEvent(AddressDetailsEvent.ShowToastEvent(msgResponse?.message?.english?.toString() ?: "Something went wrong"))
            }

            else -> {
                model.onEvent(AddressDetailsEvent.ShowToastEvent( "Something went wrong"))
            }
        }
    }
}

/**
 * Adds the address through [AddAddressCoroutine].
 */
suspend fun AddressDetailsFormAddressViewModel.addAddressCoroutine(request: AddAddressRequest) =
    AddAddressCoroutine(this, request)()
