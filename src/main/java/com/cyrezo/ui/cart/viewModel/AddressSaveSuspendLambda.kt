/*
 * Saves a manually entered address and routes the screen by the outcome. invoke shows the loader,
 * sends addressState through BaseRepository.safeApiCall and branches on the NetworkResult. A
 * Success2 adds the returned address to the form's list, copies the form into the cart's shipping
 * state when the form is valid, and navigates to review_order. A Failure shows the server's
 * English message or a generic toast, and any other result shows the generic toast. Every branch
 * hides the loader before it ends.
 */
package com.cyrezo.ui.cart.viewModel

import address3.AddressDataItem
import address3.ResponseAddAddress
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.events.ObjectTypeToken
import app.network.BaseRepository
import app.network.NetworkResult
import app.request.RequestAddAddress
import app.cart.model.AddAddressSuspend

internal class AddressSaveSuspendLambda constructor(
    private val viewModel: AddressManualViewModel,
    var addressState: RequestAddAddress
) {
    /**
     * Gson target type for the error body of a failed save; its parsed message.en becomes the
     * toast text.
     */
    class AddressErrorToken : TypeToken<ResponseAddAddress?>()

    /**
     * Gson target type that turns the returned address data into an AddressDataItem for the form's
     * list.
     */
    class AddressCartItemToken : TypeToken<AddressDataItem?>()

    suspend operator fun invoke() {
        viewModel.onEvent(AddressManualViewModel.UiEvent.ToggleLoader(true))
        val result =
            BaseRepository.safeApiCall { AddAddressSuspend(viewModel.repository, addressState) }
        if (result is NetworkResult.Success2) {
            // Holds a reference to the current list, so the add below changes this same list
            // object.
            val viewState = viewModel.formState.addressViewStates
            (result.value as ResponseAddAddress).data?.let {
                // Convert the response data to an address item through a JSON round trip
                val gson: Gson = Gson()
                val json = gson.toJson(it, ObjectTypeToken().type)
                val addressDataItem: AddressDataItem? =
                    try {
                        gson.fromJson(json, AddressCartItemToken().type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        // An address that cannot be parsed is dropped: nothing is added, but the
                        // save still counts as a success and the flow goes on.
                        null
                    }
                addressDataItem?.let {
                    viewState.add(
                        it.toEditState(
                            defaultName = null,
                            showEditButton = false
                        )
                    )
                }
            }
            // The property is set to an empty list and then back to the list read above, so it
            // ends up holding that list with any added item.
            viewModel.formState.addressViewStates = ArrayList()
            viewModel.formState.addressViewStates = viewState
            // Stores the raw response data, not the converted item; it is null when the response
            // had no data.
            viewModel.formState.selectedProvince =
                (result.value as ResponseAddAddress).data
            viewModel.formState.primary = false
            // The cart's shipping state is only updated from a valid form, but navigation to
            // review_order happens either way; receiverName takes the form's placeholderText.
            if (!viewModel.formInvalid) {
                viewModel.cart.shippingViewState.selectedAddress =
                    viewModel.formState.selectedAddress
                viewModel.cart.shippingViewState.zipCode =
                    viewModel.formState.zipCode
                viewModel.cart.shippingViewState.receiverName =
                    viewModel.formState.placeholderText
                viewModel.cart.shippingViewState.mobilePhone =
                    viewModel.formState.mobilePhone
                viewModel.cart.shippingViewState.addressLabel =
                    viewModel.formState.addressLabel
                viewModel.cart.shippingViewState.addressDetail =
                    viewModel.formState.addressDetail
                viewModel.cart.shippingViewState.fillAddressManually =
                    viewModel.formState.fillAddressManually
                viewModel.cart.shippingViewState.primary =
                    viewModel.formState.primary
                viewModel.cart.shippingViewState.selectedProvince =
                    viewModel.formState.selectedProvince
            }
            viewModel.onEvent(AddressManualViewModel.UiEvent.ToggleLoader(false))
            viewModel.onEvent(AddressManualViewModel.UiEvent.NavigateTo("review_order"))
            return
        }

        if (result is NetworkResult.Failure) {
            viewModel.onEvent(
                event = AddressManualViewModel.UiEvent.ToggleLoader(false)
            )
            // A Failure with no error body, or a body with no English message, falls back to the
            // same generic toast.
            result.errorBody?.let { resBody ->
                val errorBody = resBody.charStream().readText()
                var errorResponse: ResponseAddAddress? = null
                try {
                    val gson = Gson()
                    errorResponse =
                        gson.fromJson(errorBody, AddressErrorToken().type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                errorResponse?.message?.en?.let { errMsg ->
                    viewModel.onEvent(
                        event = AddressManualViewModel.UiEvent.ShowToast(errMsg)
                    )
                } ?: kotlin.run {
                    viewModel.onEvent(
                        event = AddressManualViewModel.UiEvent.ShowToast("Something went wrong")
                    )
                }
            } ?: kotlin.run {
                viewModel.onEvent(
                    event = AddressManualViewModel.UiEvent.ShowToast("Something went wrong")
                )
            }
            return
        }
        /**
         * Reached for any NetworkResult that is neither Success2 nor Failure.
         */
        viewModel.onEvent(
            event = AddressManualViewModel.UiEvent.ToggleLoader(false)
        )
        viewModel.onEvent(
            event = AddressManualViewModel.UiEvent.ShowToast("Something went wrong")
        )
    }
}
