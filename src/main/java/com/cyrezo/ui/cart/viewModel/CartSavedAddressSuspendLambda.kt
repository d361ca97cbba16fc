/*
 * Loads the user's saved addresses into the cart's shipping state and picks the next screen from
 * them. invoke calls SavedAddressCoroutine through safeApiCall; on Success2 each server address
 * becomes an edit state tagged with userId1, the new list replaces addressViewStates, and the
 * address list is shown in place of the place list. If an entry is primary, its fields fill the
 * shipping form and the flow goes to review_order; otherwise it goes to shipping_method. Any other
 * result shows a toast and hides the loader.
 */
package com.cyrezo.ui.cart.viewModel

import address3.ResponseSavedAddress
import app.cart.background.AddOnsTypeToken
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.events.ObjectTypeToken
import app.network.BaseRepository
import app.network.NetworkResult
import app.hto.state.SavedAddressViewState
import app.cart.model.SavedAddressCoroutine

internal class CartSavedAddressSuspendLambda constructor(
    private val viewModel: CartViewModel,
    private val userId1: String
) {
    suspend operator fun invoke() {
        val result = BaseRepository.safeApiCall(coroutine = SavedAddressCoroutine(viewModel.repository))
        if (result is NetworkResult.Success2) {
            // The loader is hidden before the data check, so a response without data ends here
            // with no list update and no navigation.
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
            (result.value as ResponseSavedAddress).data?.let { serverAddress ->
                val viewState = ArrayList<SavedAddressViewState>()
                // map is used only for its side effect; each converted item is appended to
                // viewState in server order.
                serverAddress.map {
                    viewState.add(
                        it.toEditState(
                            userId1,
                            false
                        )
                    )
                }
                viewModel.shippingViewState.addressViewStates = viewState
                viewModel.shippingViewState.showAddressList = true
                viewModel.shippingViewState.showPlaceList = false
                // The first entry whose primary is true wins; its null text fields become empty
                // strings.
                viewState.find {
                    it.primary == true
                }?.let { primaryAddress ->
                    viewModel.shippingViewState.apply {
                        addressDetail = primaryAddress.addressDetail ?: ""
                        addressLabel = primaryAddress.addressLabel ?: ""
                        receiverName = primaryAddress.pendingAddressText ?: ""
                        lastSearchText = primaryAddress.note ?: ""
                        primary = primaryAddress.sourceAddress?.isPrimary ?: false
                        // sourceAddress goes through a JSON round trip into the selectedProvince
                        // type; a JsonParseException leaves selectedProvince null but still leads
                        // to review_order.
                        val gson: Gson = Gson()
                        val json = gson.toJson(
                            primaryAddress.sourceAddress,
                            ObjectTypeToken().type
                        )
                        selectedProvince =
                            try {
                                gson.fromJson(
                                    json,
                                    AddOnsTypeToken().type
                                )
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                    }
                    viewModel.onEvent(
                        CartViewModel.CartEvent.NavigateTo("review_order", null)
                    )
                } ?: kotlin.run {
                    viewModel.onEvent(
                        CartViewModel.CartEvent.NavigateTo("shipping_method", null)
                    )
                }
            }

        } else {
            viewModel.onEvent(
                CartViewModel.CartEvent.ShowToast("Something when wrong")
            )
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        }
    }
}
