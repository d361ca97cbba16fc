/*
 * Sends an address update through the view model's repository and maps the result to
 * address-details events. The loader is hidden before the branch. Success toasts the response's
 * English message and then emits AddAddressEvent with the response, the same event that adding an
 * address uses. A failure reads the error body, tries to parse it as a CommonResponse and toasts
 * its English message. Any other result toasts a generic message. The extension function below
 * creates and invokes the class in a single step.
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

class UpdateAddressRequestCoroutine(
    private val model: AddressDetailsFormAddressViewModel,
    private val request: AddAddressRequest,
) {
    suspend operator fun invoke() {
        val response = model.repository.updateAddress(request)
        // Done before the when, so the loader is off for every result, including the catch-all
        // branch.
        model.onEvent(AddressDetailsEvent.ToggleLoaderEvent(false))
        when (response) {
            is NetworkResult.Success -> {
                // The unchecked cast assumes the repository returns an update response of the same
                // add-address type.
                val resp = response.value as AddAddressResponse
                model.onEvent(AddressDetailsEvent.ShowToastEvent(resp.message?.en.toString()))
                model.onEvent(AddressDetailsEvent.AddAddressEvent(resp))
            }

            is NetworkResult.Failure -> {
                val errorBody = response.errorBody
                val reader = errorBody?.charStream()
                // No error body yields empty text, which Gson reads as null, so the parsed
                // response stays null.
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
                // If nothing parsed, the toast shows a generic message.
                model.onEvent(AddressDetailsEvent.ShowToastEvent(msgResponse?.message?.english?.toString() ?: "Something went wrong"))
            }

            else -> {
                model.onEvent(AddressDetailsEvent.ShowToastEvent( "Something went wrong"))
            }
        }
    }
}

/**
 * Updates the address through [UpdateAddressRequestCoroutine].
 */
suspend fun AddressDetailsFormAddressViewModel.updateAddressRequestCoroutine(request: AddAddressRequest) =
    UpdateAddressRequestCoroutine(this, request)()
