/*
 * Searches places for query, optionally after waiting delayMillis, and maps each result into an
 * AddressViewState on the shared shippingViewState. The same list is stored as both the place list
 * and the zip-code list. The place list is then shown and the popular-province and zip-code lists
 * are hidden. emtpyPlaceError is set when the search returns no rows or the call fails.
 */
package app.cart.background

import app.cart.model.GetPlacesV2Continuation
import app.cart.state.AddressViewState
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel
import kotlinx.coroutines.delay

class SearchPlacesCoroutine(
    private val delayMillis: Long? = null,
    private val viewModel: SearchProvinceAndCityViewModel,
    private val query: String
){
    suspend operator fun invoke() {
        // delay is cancellable, so cancelling the running job during the wait stops the request
        // from being sent.
        if(delayMillis!=null) {
            delay(delayMillis)
        }
        when (val apiResult = viewModel.repository.safeApiCall(
            coroutine = GetPlacesV2Continuation(
                cartRepository = viewModel.repository,
                query = query)
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                val items = ArrayList<AddressViewState>()
                response.getData()?.let { data ->

                    if(data.size > 0) {
                        viewModel.shippingViewState.emtpyPlaceError = false
                    }
                    else{
                        viewModel.shippingViewState.emtpyPlaceError = true
                    }


                    data.forEach {
                        // Example: district A, city B and province C give "A, B, C". A null part
                        // appears as "null" in the template.
                        val formattedText = "${it.district}, ${it.city}, ${it.province}"

                        val addressViewState = AddressViewState()
                        addressViewState.id = it.code
                        // Each field holds the value one level up: title takes the district,
                        // district takes the city, city takes the province, and province takes the
                        // formatted line.
                        addressViewState.title = it.district

                        addressViewState.district = it.city
                        addressViewState.city = it.province
                        addressViewState.province = formattedText
                        addressViewState.postalCode = it.postal

                        items.add(addressViewState)
                    }
                }
                    // A null getData() still empties both lists and shows the place list, and
                    // leaves emtpyPlaceError unchanged.
                    viewModel.shippingViewState.addressItemViewState = items
                    viewModel.shippingViewState.zipCodeItems = items
                    viewModel.shippingViewState.showPopularProvince =false
                    viewModel.shippingViewState.showPlaceList =true
                    viewModel.shippingViewState.showZipCodeList =false

            }
            else -> {
                viewModel.shippingViewState.emtpyPlaceError = true

            }
        }

    }
}
