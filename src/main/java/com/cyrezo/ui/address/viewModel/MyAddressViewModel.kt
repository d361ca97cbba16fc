/*
 * Backs the saved-addresses screen. It holds the list state and a fused location client, and sends
 * screen events through a buffered channel read as eventFlow. refreshLocation replaces the
 * location client and then hands this view model to SavedAddressListLoader.load inside
 * viewModelScope. fillFromAddress turns a chosen SavedAddress into an AddressPrimaryRequest and
 * sends a navigation event that carries it, so the collector receives the request as the event's
 * item.
 */
package com.cyrezo.ui.address.viewModel

import address.repository.requests.MyAddressRepository
import address3.ResponseSavedAddress as SavedAddressResponse
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.model.address.SavedAddress
import app.model.address.SavedAddressesState
import com.google.android.gms.location.LocationServices
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyAddressViewModel @Inject constructor(
    private val appContext : Context,
    var repository: MyAddressRepository
) : BaseViewModel(repository = repository) {

    /*Variables*/
    val addressState = SavedAddressesState()

    /**
     * The client is created once from appContext at construction, and refreshLocation replaces it.
     */
    var locationClient = LocationServices.getFusedLocationProviderClient(appContext)

    /**
     * This is a buffered channel exposed through receiveAsFlow, so the screen may collect it
     * again on every start.
     */
    private val eventChannel = Channel<MyAddressEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * The client is replaced before the load starts, so the loader sees the new client through
     * this view model. The load is cancelled if the view model is cleared.
     */
    fun refreshLocation(){
        locationClient =
            LocationServices.getFusedLocationProviderClient(appContext)
        viewModelScope.launch {
            SavedAddressListLoader.load(this@MyAddressViewModel)
        }

    }

    /**
     * Sending happens in a launched coroutine, so callers never suspend even when the buffer is
     * full.
     */
    fun onEvent(event: MyAddressEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class MyAddressEvent {
        /**
         * item is typed Any?, so the collector has to cast it. fillFromAddress passes an
         * AddressPrimaryRequest here.
         */
        data class NavigateToEvent (val navigateTo :String, val item:Any?) : MyAddressEvent()
        data class ToggleLoaderEvent (val isToShow :Boolean) : MyAddressEvent()
        data class FetchSavedAddressResponseEvent (val response: SavedAddressResponse? = null,
        val error : String? = null) : MyAddressEvent()
        object BackEvent : MyAddressEvent()
    }


    /**
     * Each field is copied from savedAddress.location. lat and lng map to latitude and longitude.
     * If location is null, every copied field becomes null, but navigation is still set and the
     * event is still sent.
     */
    fun fillFromAddress(savedAddress: SavedAddress) {
        val addressPrimaryRequest = AddressPrimaryRequest()
        addressPrimaryRequest.addressId = savedAddress.location?.id
        addressPrimaryRequest.note = savedAddress.location?.note
        addressPrimaryRequest.country = savedAddress?.location?.country
        addressPrimaryRequest.address = savedAddress.location?.address
        addressPrimaryRequest.city = savedAddress.location?.city
        addressPrimaryRequest.labelAddress = savedAddress?.location?.labelAddress
        addressPrimaryRequest.isPrimary = savedAddress?.location?.isPrimary
        addressPrimaryRequest.zipCode = savedAddress?.location?.zipCode
        addressPrimaryRequest.longitude = savedAddress?.location?.lng
        addressPrimaryRequest.province = savedAddress?.location?.province
        addressPrimaryRequest.addressDetails = savedAddress?.location?.addressDetails
        addressPrimaryRequest.receiverName = savedAddress?.location?.receiverName
        addressPrimaryRequest.phoneNumber = savedAddress?.location?.phoneNumber
        addressPrimaryRequest.email = savedAddress?.location?.email
        addressPrimaryRequest.latitude = savedAddress?.location?.lat
        // This is set to 1 whatever the input holds.
        addressPrimaryRequest.navigation = 1
        // The destination string must match the one the screen's collector navigates on.
        onEvent(MyAddressEvent.NavigateToEvent("update_add_address_fragment", item = addressPrimaryRequest))
    }

}
