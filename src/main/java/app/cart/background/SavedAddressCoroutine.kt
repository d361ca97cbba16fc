/*
 * Loads the saved addresses and converts each one with toEditState(addressKey, false). The list is
 * published to the shipping view state, which shows the address list and hides the place list. The
 * first address marked primary is kept, and when isDefault is true it goes to onSavedAddressClick
 * before the list is published. Null data or a failed call leaves the view state unchanged.
 */
package app.cart.background

import app.hto.state.SavedAddressViewState
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.ShippingViewModel

class SavedAddressCoroutine(
    private val viewModel: ShippingViewModel,
    private val addressKey: String,
    private val isDefault: Boolean?
) {
    suspend operator fun invoke() {
        when (val apiResult = viewModel.repo.safeApiCall(
            coroutine = app.cart.model.SavedAddressCoroutine(
                cartRepository =viewModel.repo
            )
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                response.data?.let { items ->

                    val addresses = ArrayList<SavedAddressViewState>()

                    var defaultAddress: SavedAddressViewState? = null

                    items.forEach {
                        val addressViewState = it.toEditState(addressKey, false)

                        addresses.add(addressViewState)
                        // the first primary address is the default one
                        if (addressViewState.primary == true && defaultAddress == null) {
                            defaultAddress = addressViewState
                        }
                    }
                    // A null isDefault counts as false. If no address is primary, no click
                    // happens.
                    if (isDefault == true) {
                        defaultAddress?.let {
                            viewModel.onSavedAddressClick(it)
                        }
                    }

                    viewModel.viewState.addressViewStates = addresses
                    viewModel.viewState.showAddressList = true
                    viewModel.viewState.showPlaceList = false
                }

            }
            else -> {

            }
        }

    }
}
