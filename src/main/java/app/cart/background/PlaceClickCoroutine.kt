package app.cart.background

import app.cart.model.PostalCodeFetcher
import app.cart.state.AddressViewState
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel

class PlaceClickCoroutine(
    private val viewModel: SearchProvinceAndCityViewModel,
    private val placeName: String,
    private val item: AddressViewState
){
    suspend operator fun invoke() {
        // placeName is sent as the postal-code query. A failed call changes nothing.
        when (val apiResult = viewModel.repository.safeApiCall(
            coroutine = PostalCodeFetcher(
                cartRepository = viewModel.repository,
                postalCode = placeName)
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                // If data is null, zipCodeItems is replaced with an empty list.
                val zipCodeItems = ArrayList<AddressViewState>()
                response.getData()?.let { data ->

                        data.forEach {
                            val postalCode2 = it.postal
                            val city = it.city
                            val addressViewState = AddressViewState()
                            // The postal code also serves as the row id.
                            addressViewState.id = postalCode2

                            addressViewState.district = city
                            addressViewState.postalCode = it.postal
                                zipCodeItems.add(addressViewState)

                        }
                }


                    // This overwrites zipCodeItems with the response rows. The trimming below
                    // reads zipCodeItems2, not this list.
                    viewModel.shippingViewState.zipCodeItems = zipCodeItems
                    // Runs only when the tapped item has a postalCode2.
                    item.postalCode?.let { postalCode2 ->
                        viewModel.shippingViewState.zipCode = postalCode2

                        val newList = ArrayList<AddressViewState>()
                        // Trimming applies only above five entries. Example: 7 entries with the
                        // selected code among them leaves 6, and the first 5 are kept.
                        if(viewModel.shippingViewState.zipCodeItems.size>5){

                            // drop the selected postal code and keep at most five others
                            val list2 = viewModel.shippingViewState.zipCodeItems.filter {
                                it.postalCode!=postalCode2
                            }

                            // If every entry matched the selected code, the list is cleared and
                            // hidden.
                            if(list2.size > 0) {
                                newList.addAll(if (list2.size > 5) list2.subList(
                                    0,
                                    5
                                ) else list2)
                                viewModel.shippingViewState.zipCodeItems = newList
                            }
                            else{
                                viewModel.shippingViewState.zipCodeItems = ArrayList<AddressViewState>()
                                viewModel.shippingViewState.showZipCodeList =false
                            }

                        }
                    }
                    // An empty zipCodeItems2 always hides the list.
                    if(viewModel.shippingViewState.zipCodeItems.size > 0){
                        val newList = ArrayList<AddressViewState>()

                        // Example: 8 entries become the first 5.
                        if(viewModel.shippingViewState.zipCodeItems.size>5){
                            newList.addAll(viewModel.shippingViewState.zipCodeItems.subList(0, 5))
                            viewModel.shippingViewState.zipCodeItems = newList
                        }

                        val list = viewModel.shippingViewState.zipCodeItems.filter {
                            it.postalCode!=null
                        }
                        // More than one entry with a non-null postalCode2 shows the list. Exactly
                        // one fills zipCode directly.
                        if(list.size>1){
                            viewModel.shippingViewState.showZipCodeList =true
                        }
                        else{
                            if(list.size==1){
                                // A null postalCode2 at index 0 falls back to an empty string.
                                viewModel.shippingViewState.zipCode = viewModel.shippingViewState.zipCodeItems[0].postalCode?:""
                            }
                            viewModel.shippingViewState.showZipCodeList =false
                        }
                    }
                    else{
                        viewModel.shippingViewState.showZipCodeList =false
                    }

            }
            else -> {

            }
        }

    }
}
