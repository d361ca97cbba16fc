/*
 * After a one-second pause, fetches places matching the view model's searchQuery through
 * safeApiCall. Each result is mapped into a PlaceResultViewState, and the shipping view state
 * switches from the address list to the place list. A failed call only raises the empty-place
 * error flag.
 */
package app.cart.background

import app.cart.model.GetPlacesContinuation
import app.hto.state.PlaceResultViewState
import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.ShippingViewModel
import kotlinx.coroutines.delay

suspend fun ShippingSearchPlaces(shippingViewModel: ShippingViewModel){
    // delay is cancellable, so cancelling the coroutine during this pause skips the request
    // entirely.
    delay(1000)
    when (val response =
        BaseRepository.safeApiCall(
            GetPlacesContinuation(shippingViewModel.repo, shippingViewModel.searchQuery)
        )) {
        is NetworkResult.Success -> {
            val list = ArrayList<PlaceResultViewState>()
            // Null results skip the mapping and leave the error flag unchanged, yet the empty list
            // is still shown below.
            response.value.results?.let { placeslist ->

                if (placeslist.size > 0) shippingViewModel.viewState.emtpyPlaceError =false
                else shippingViewModel.viewState.emtpyPlaceError =true
                for (i in placeslist.indices) {
                    val placeResult = PlaceResultViewState()
                    placeResult.id = placeslist[i].resultId
                    placeResult.placesId = placeslist[i].placeId
                    placeResult.title = placeslist[i].name
                    placeResult.address = placeslist[i].formattedAddress
                    placeResult.geometry = placeslist[i].geometry
                    list.add(placeResult)
                }
            }
            shippingViewModel.viewState.placeItemViewStates = list
            shippingViewModel.viewState.showAddressList =false
            shippingViewModel.viewState.showPlaceList =true
        }
        else -> shippingViewModel.viewState.emtpyPlaceError = true
    }
}
