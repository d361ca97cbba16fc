package com.cyrezo.ui.address.viewModel

import address.repository.requests.MyAddressRepository
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.ui.address.models.request.AddressPrimaryRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressUpdateAndDeleteViewmodel @Inject constructor(
    val repository: MyAddressRepository
) : BaseViewModel() {

    /**
     * This flow comes from receiveAsFlow, so it may be collected again on every start and each
     * event is delivered once.
     */
    private val eventChannel = Channel<AddressUpdateEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    fun onEvent(event: AddressUpdateEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
    /**
     * Makes primaryRequest the primary address; the sheet closes once the server agrees.
     */
    fun savePrimary() {
        viewModelScope.launch { IsPrimaryAddressCoroutine(this@AddressUpdateAndDeleteViewmodel, primaryRequest)() }
    }

    /**
     * Deletes the saved address with this id; the sheet closes once the server agrees.
     */
    fun deleteAddress(addressId: String) {
        viewModelScope.launch { DeletePrescriptionCoroutine(this@AddressUpdateAndDeleteViewmodel, addressId)() }
    }

    /*Variables*/
    var primaryRequest = AddressPrimaryRequest()
    var loading = true


    sealed class AddressUpdateEvent {
        /**
         * With no arguments, this targets "update_add_address_fragment" and carries no request. It
         * is the same destination MyAddressViewModel.fillFromAddress sends.
         */
        data class NavigateToEvent (val navigateTo:String = "update_add_address_fragment", val updateManualData: AddressPrimaryRequest? = null) : AddressUpdateEvent() {
            constructor(updateManualData: AddressPrimaryRequest?) : this("update_add_address_fragment", updateManualData)
        }
        data class ShowToastEvent (val msg:String) : AddressUpdateEvent()
        object SaveEvent : AddressUpdateEvent()
        object DeleteEvent :
            AddressUpdateEvent()
        data class ToggleLoaderEvent (val isToShow:Boolean) :
            AddressUpdateEvent()
        object ResetEvent :
            AddressUpdateEvent()

    }
}
