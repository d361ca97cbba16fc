/*
 * Runs one saved-address fetch through the view model's repository and turns the outcome into view
 * model state and events. The view model is both input and output: the loader reads its
 * repository, writes addressState fields and sends events back through onEvent.
 * ToggleLoaderEvent(true) is sent first, and ToggleLoaderEvent(false) is sent on every branch. A
 * FetchSavedAddressResponseEvent follows on success, on failures that carry an error body, and on
 * any other result.
 */
package com.cyrezo.ui.address.viewModel

import android.util.Log
import address3.ResponseSavedAddress as SavedAddressResponse
import app.model.address.SavedAddress
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Loads the saved address list.
 */
object SavedAddressListLoader {

    /**
     * Fetches saved address list from the API and updates addressState.
     */
    suspend fun load(viewModel: MyAddressViewModel) {
        viewModel.onEvent(MyAddressViewModel.MyAddressEvent.ToggleLoaderEvent(true))
        // There are three outcomes: Success2 maps the returned data, Failure parses the error
        // body, and any other result sends an empty response event.
        when (val result = viewModel.repository.getSavedAddress()) {
            is NetworkResult.Success2 -> {
                val savedAddressList = mutableListOf<SavedAddress>()
                // If data is null, the list and visibility in addressState keep their previous
                // values, but the loader is still hidden and the response event is still sent.
                result.value.data?.let { listItem ->
                    Log.e("TAG", "savedAddressList: success")
                    // Null string fields become "", while lat, lng and primary are copied as they
                    // are and the raw item is kept as location; for example, an item with a null
                    // receiverName gets the name "".
                    listItem.forEach { item ->
                        savedAddressList.add(
                            SavedAddress(
                                id           = item.id ?: "",
                                address      = item.address ?: "",
                                name         = item.receiverName ?: "",
                                phone        = item.phoneNumber ?: "",
                                addressDetail = item.addressDetails ?: "",
                                addressLabel = item.labelAddress ?: "",
                                note         = item.note ?: "",
                                lat          = item.lat,
                                lng          = item.lng,
                                primary      = item.isPrimary,
                                location     = item
                            )
                        )
                    }
                    viewModel.addressState.savedAddressList = savedAddressList
                    // Visibility follows the mapped count: an empty data list gives false, and one
                    // or more items give true.
                    viewModel.addressState.savedAddressesViewVisibility = savedAddressList.isNotEmpty()
                }
                viewModel.onEvent(MyAddressViewModel.MyAddressEvent.ToggleLoaderEvent(false))
                viewModel.onEvent(
                    MyAddressViewModel.MyAddressEvent.FetchSavedAddressResponseEvent(result.value)
                )
            }
            is NetworkResult.Failure -> {
                // With no error body nothing is parsed and no response event is sent, so only
                // visibility and the loader are reset.
                result.errorBody?.let { errorBody ->
                    val errorResponse = errorBody.charStream().readText()
                    val gson = Gson()
                    var errorEntity: SavedAddressResponse? = null
                    // The error body is read as the same response type a success uses, and a parse
                    // failure leaves errorEntity null.
                    try {
                        errorEntity = gson.fromJson(errorResponse, object : TypeToken<SavedAddressResponse>() {}.type)
                    } catch (ex: JsonParseException) {
                        ex.printStackTrace()
                    }
                    // Falls back to a fixed text when parsing failed or the body had no message.
                    val error = errorEntity?.message ?: "Something went wrong"
                    viewModel.onEvent(
                        MyAddressViewModel.MyAddressEvent.FetchSavedAddressResponseEvent(null, error)
                    )
                }
                viewModel.addressState.savedAddressesViewVisibility = false
                viewModel.onEvent(MyAddressViewModel.MyAddressEvent.ToggleLoaderEvent(false))
            }
            else -> {
                // Any other result type sends the event with its default arguments and no error
                // text.
                viewModel.onEvent(
                    MyAddressViewModel.MyAddressEvent.FetchSavedAddressResponseEvent()
                )
                viewModel.addressState.savedAddressesViewVisibility = false
                viewModel.onEvent(MyAddressViewModel.MyAddressEvent.ToggleLoaderEvent(false))
            }
        }
    }
}
