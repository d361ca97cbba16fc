/*
 * Backs a province/city picker and a postal code field. The search watcher stores the typed
 * keyword. From three characters it cancels the pending place search and starts a new delayed one
 * in viewModelScope; an empty field resets the view to the popular provinces. The postal code
 * watcher writes into the shared AddressFormState, refreshes the continue button and rewrites the
 * postal code inside the selected address. UI actions reach collectors as ViewEvent values through
 * a buffered channel exposed as a flow.
 */
package com.cyrezo.ui.cart.viewModel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import app.cart.model.CartRepository
import app.cart.background.SearchPlacesCoroutine
import app.cart.state.AddressFormState
import app.cart.state.PlaceSearchState
import javax.inject.Inject

class SearchProvinceAndCityViewModel @Inject constructor(val repository: CartRepository):
    BaseViewModel(repository){


    /**
     * Buffered, so sends rarely suspend. Because it is read with receiveAsFlow, each event goes to
     * only one collector rather than being broadcast.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)

    /**
     * Last postal code longer than three characters; used as the substring to replace in
     * selectedAddress when the code changes.
     */
    var previousPostalCode: String? = null

    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Kept so the next keystroke can cancel a pending search before another one starts.
     */
    private var searchJob: Job? = null

    var searchText = ""

    val shippingViewState = AddressFormState()

    val searchTextWatcher = SearchTextWatcher()

    val postalCodeTextWatcher = PostalCodeTextWatcher()

    /**
     * keyword defaults to searchText as read at call time, and null becomes an empty string. The
     * delay and this view model are passed to SearchPlacesCoroutine, and failures go to
     * errorHandler.
     */
    fun searchCities(delay: Long? = null, keyword : String? = searchText) {
        searchJob = viewModelScope.launch(errorHandler) {
            SearchPlacesCoroutine(
                delay,
                this@SearchProvinceAndCityViewModel,
                keyword.orEmpty()
            )()
        }
    }

    // Continue button uses bg_button3 until an address is chosen and the postal code has at least 4 characters
    fun updateContinueButton(){
        // For example, with an address chosen, zip "123" keeps the button disabled and "1234"
        // enables it.
        val isDisabled = shippingViewState.selectedAddress.isEmpty()|| shippingViewState.zipCode.length < 4
        if (isDisabled){
            shippingViewState.buttonViewState =  ImageSource(com.cyrezo.R.drawable.bg_button3)
        }else{
            shippingViewState.buttonViewState = ImageSource(com.cyrezo.R.drawable.bg_button2)
        }
    }

    /**
     * Sends from a new coroutine so callers never have to suspend.
     */
    fun onEvent(event: ViewEvent){
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }



    inner class SearchTextWatcher: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancels on every change, so in fast typing only the last 1000 ms search survives. It
            // also cancels when the text shrinks to one or two characters.
            searchJob?.cancel()
            s?.toString()?.let {
                searchText = it
                if (searchText.length > 2){
                    searchCities(1000)
                }else{
                    // One or two characters leave the current list as it is. Only an empty field
                    // resets to the popular provinces and clears the empty-result error.
                    if (searchText.isEmpty()) {
                        shippingViewState.placeItemViewStates = arrayListOf()
                        shippingViewState.showPopularProvince = true
                        shippingViewState.showPlaceList = false
                        shippingViewState.emtpyPlaceError = false
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) { }

    }

    inner class PostalCodeTextWatcher: TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let {
                if ("zip" == "zip"){
                    shippingViewState.zipCode = it
                    if (it.isNotEmpty()) {
                        shippingViewState.showZipcodeLabelError = false
                    }
                }


            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs after onTextChanged has already stored zipCode, so the button sees the new
            // length.
            updateContinueButton()

            s?.toString()?.let {
                if ("zip" == "zip") {
                    if (it.length > 3) {
                        // Swap the previously entered postal code inside the selected address for the new one
                        if (!previousPostalCode.isNullOrEmpty()) {
                            // Example: address "Jl X 1234", previous "1234", new "12345" gives "Jl
                            // X 12345". replace swaps every occurrence of the old code.
                            shippingViewState.selectedAddress = shippingViewState.selectedAddress.replace(previousPostalCode?:"",  it)
                        }
                        // Only codes of four or more characters are remembered, so partial input
                        // such as "12" never becomes the replacement target.
                        previousPostalCode = it
                    }
                }
            }
        }

    }


    fun loadDefaultCities(){
        // Fills the popular list only while no search text exists, so a typed keyword is not
        // overridden.
        if (TextUtils.isEmpty(searchText)) {
            val popularLocation = mutableListOf<PlaceSearchState>()
            popularLocation.add(PlaceSearchState("DKI Jakarta","Jakarta"))
            popularLocation.add(PlaceSearchState("Bandung","Bandung"))
            popularLocation.add(PlaceSearchState("Tangerang","Tangerang"))
            popularLocation.add(PlaceSearchState("Bali","Bali"))
            popularLocation.add(PlaceSearchState("Medan","Medan"))
            shippingViewState.popularProvinceItems = ArrayList(popularLocation)
            shippingViewState.showPopularProvince = true
            shippingViewState.showPlaceList = false
        }
    }


    /**
     * Values delivered through eventChannel to whoever collects eventFlow.
     */
    sealed class ViewEvent{
        data class UpdatePostalCode(val msg: String): ViewEvent()
        object EmptyEvent: ViewEvent()
        data class SearchPlaceClick(val address: String?): ViewEvent()
        data class ContinueClick(val shippingViewState: AddressFormState): ViewEvent()
        data class ToggleLoader(val isToShow: Boolean = false): ViewEvent()
        data class ShowToast(val msg: String): ViewEvent()
    }

}
