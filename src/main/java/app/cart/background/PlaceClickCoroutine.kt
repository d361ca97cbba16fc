/*
 * Handles a tap on a place by looking up postal codes for placeName and rebuilding the zip-code
 * list in the shared shippingViewState. Each returned row becomes an AddressViewState with its
 * postal code as id and postalCode and its city as district. When the tapped item carries a postal
 * code, that code becomes zipCode, and a list of more than five rows is cut down to at most five
 * other codes. The list is then capped at five and shown only when several entries have postal
 * codes. A failed call leaves the state unchanged.
 */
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
        when (val apiResult = viewModel.repository.safeApiCall(
            coroutine = PostalCodeFetcher(
                cartRepository = viewModel.repository,
                postalCode = placeName)
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                // A fresh list, so a null getData() ends with an empty zipCodeItems and a hidden
                // list.
                val zipCodeItems = ArrayList<AddressViewState>()
                response.getData()?.let { data ->

                        data.forEach {
                            val postalCode = it.postal
                            val city = it.city
                            val addressViewState = AddressViewState()
                            addressViewState.id = postalCode

                            addressViewState.district = city
                            addressViewState.postalCode = it.postal
                                zipCodeItems.add(addressViewState)

                        }
                }


                    // This overwrites zipCodeItems with the response rows; the trimming below
                    // works on this list.
                    viewModel.shippingViewState.zipCodeItems = zipCodeItems
                    // Runs only when the tapped item has a postal code.
                    item.postalCode?.let { selectedPostalCode ->
                        viewModel.shippingViewState.zipCode = selectedPostalCode

                        val newList = ArrayList<AddressViewState>()
                        // Example: 8 rows, 2 of them with the selected code, leaves 6 others, of
                        // which the first 5 are kept. With 5 rows or fewer nothing is removed, so
                        // the selected code stays in the list.
                        if(viewModel.shippingViewState.zipCodeItems.size>5){

                            // drop the selected postal code and keep at most five others
                            val otherItems = viewModel.shippingViewState.zipCodeItems.filter {
                                it.postalCode!=selectedPostalCode
                            }

                            if(otherItems.size > 0) {
                                newList.addAll(if (otherItems.size > 5) otherItems.subList(
                                    0,
                                    5
                                ) else otherItems)
                                viewModel.shippingViewState.zipCodeItems = newList
                            }
                            else{
                                viewModel.shippingViewState.zipCodeItems = ArrayList<AddressViewState>()
                                viewModel.shippingViewState.showZipCodeList =false
                            }

                        }
                    }
                    // An empty zipCodeItems always hides the list.
                    if(viewModel.shippingViewState.zipCodeItems.size > 0){
                        val newList = ArrayList<AddressViewState>()

                        // This second cap covers a tapped item with no postal code, where the
                        // trimming above was skipped.
                        if(viewModel.shippingViewState.zipCodeItems.size>5){
                            newList.addAll(viewModel.shippingViewState.zipCodeItems.subList(0, 5))
                            viewModel.shippingViewState.zipCodeItems = newList
                        }

                        // Example: 3 kept entries with postal codes give list.size 3, so the list
                        // is shown.
                        val list = viewModel.shippingViewState.zipCodeItems.filter {
                            it.postalCode!=null
                        }
                        // More than one entry with a non-null postal code shows the list. Exactly
                        // one fills zipCode directly.
                        if(list.size>1){
                            viewModel.shippingViewState.showZipCodeList =true
                        }
                        else{
                            if(list.size==1){
                                // A null postal code at index 0 falls back to an empty string.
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
