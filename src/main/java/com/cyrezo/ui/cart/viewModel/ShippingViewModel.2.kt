package com.cyrezo.ui.cart.viewModel

import app.network.NetworkResult
import app.network.safeApiCall
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.request.RequestAddAddress
import address3.AddressDataItem
import address3.ResponseAddAddress
import kotlinx.coroutines.launch
import app.events.ObjectTypeToken
import app.cart.model.AddAddressSuspend

class ShippingViewModel {

    /**
     * Saves the address; on success it is appended to the address list, made the selected
     * province, the form is hidden and review_order opens.
     */
    private fun onSaveAndContinueClick(requestAddAddress: RequestAddAddress) {
        viewModelScope.launch {
            sendEvent(ViewEvent.ToggleLoader(true))
            when (val response = safeApiCall(
                AddAddressSuspend(
                    repo,
                    requestAddAddress,
                    null
                )
            )) {
                is NetworkResult.Success2 -> {
                    val viewState = viewState
                    val arrayList = viewState.addressViewStates
                    (response.value as ResponseAddAddress).data?.apply {
                        // The data is sent through JSON to turn it into an AddressDataItem; if
                        // that parse fails the list is unchanged, yet selection and navigation
                        // still happen.
                        Gson().toJson(
                            this,
                            ObjectTypeToken().type
                        ).let {
                            try {
                                Gson().fromJson<AddressDataItem>(
                                    it,
                                    object : TypeToken<AddressDataItem?>() {}.type
                                )
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                        }?.let {
                            arrayList.add(it.toEditState(null, false))
                        }
                    }
                    // arrayList is the list the view state already holds, so an empty list is
                    // assigned first to make the next assignment a change of reference.
                    viewState.addressViewStates = ArrayList()
                    viewState.addressViewStates = arrayList
                    // Takes the raw data, even when the conversion above gave null.
                    viewState.selectedProvince = (response.value as ResponseAddAddress).data
                    viewState.showAddAddress = false
                    sendEvent(ViewEvent.ToggleLoader(false))
                    sendEvent(ViewEvent.NavigateTo("review_order", null))
                }
                is NetworkResult.Failure -> {
                    // The loader is hidden before any toast, in both the parsed and the empty-body
                    // case.
                    sendEvent(ViewEvent.ToggleLoader(false))
                    response.errorBody?.charStream()?.let { reader ->
                        val readString = reader.readText()

                        sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                try {
                                    // The toast text comes from message.en; a missing body, bad
                                    // JSON or a missing en value all fall back to the generic
                                    // text.
                                    Gson().fromJson<ResponseAddAddress>(
                                        readString,
                                        object : TypeToken<ResponseAddAddress>() {}.type
                                    )
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                    null
                                }?.message?.en
                                    ?: "Something went wrong"
                            )
                        )
                    } ?: kotlin.run {
                        sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                "Something went wrong"
                            )
                        )
                    }

                }
                else -> {
                    sendEvent(ViewEvent.ToggleLoader(false))
                    sendEvent(ViewEvent.ShowToast("Something went wrong"))
                }
            }
        }
    }
}
