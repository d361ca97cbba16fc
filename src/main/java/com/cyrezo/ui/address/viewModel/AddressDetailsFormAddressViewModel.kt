/*
 * Keeps the text of an address form in plain string fields and tells the screen whenever one of
 * them changes. Each AddressFieldWatcher is attached to an input and picks which field to write by
 * its tag string. After each write it sends TextChangedEvent through onEvent, which queues the
 * event on a buffered channel that the screen reads as eventFlow. The fields are plain vars with
 * no locking, so writes are expected to come from the main thread that delivers text callbacks.
 */
package com.cyrezo.ui.address.viewModel

import address.repository.requests.MyAddressRepository
import address3.ResponseAddAddress as AddAddressResponse
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import app.events.EventsManager
import app.hto.state.MapSearchViewState
import app.map.search.BaseViewModel
import app.model.address.ConfirmAddressState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressDetailsFormAddressViewModel @Inject constructor(
    private val appContext: Context,
    val repository: MyAddressRepository,
    val analytics: EventsManager
) : BaseViewModel(repository = repository) {

    var checked = false
    var uiState = ConfirmAddressState()

    init {
        // built without keeping a reference
        MapSearchViewState()
    }

    //TextField Contents
    var addressDetail = ""
    var addressLabel = ""
    var city = ""
    var region = ""
    var country = ""
    var apartment = ""
    var receiverName = ""
    var additionalNote = ""
    var landmark = ""
    var building = ""
    var street = ""
    var houseNumber = ""
    var zip = ""
    /**
     * Each tag must equal one of the strings tested in onTextChanged. A watcher with any other tag
     * matches no branch, so its input updates nothing and sends no event.
     */
    val addressDetailWatcher = AddressFieldWatcher("address_detail")
    val addressLabelWatcher = AddressFieldWatcher("address_label")
    val zipWatcher = AddressFieldWatcher("zip")
    val additionalNoteWatcher = AddressFieldWatcher("additional_note")
    val receiverNameWatcher = AddressFieldWatcher("receiver_name")

    /**
     * It is an inner class so it can assign the outer view model's fields and call its onEvent
     * directly.
     */
    inner class AddressFieldWatcher(private val fieldTag: String) : TextWatcher {
        // This is required by TextWatcher but does nothing here. Only onTextChanged acts.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // s holds the whole current text, not just the edit, so the field is overwritten on every
        // change. For example, typing "1" then "2" into the zip input sets zip to "1" and then
        // "12", and sends two TextChangedEvents. A null s changes nothing and sends no event.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let {
                // There is no else branch, so an unmatched tag is silently ignored.
                when {
                    fieldTag.equals("address_detail") -> {
                        addressDetail = it
                        Log.e("TAG", "onTextChanged:  htoAddressDetail: $addressDetail")
                        onEvent(AddressDetailsEvent.TextChangedEvent)
                    }
                    fieldTag.equals("address_label") -> {
                        addressLabel = it
                        Log.e("TAG", "onTextChanged:  htoAddressLabel: $addressLabel")
                        onEvent(AddressDetailsEvent.TextChangedEvent)
                    }
                    fieldTag.equals("additional_note")->{
                        additionalNote = it
                        Log.e("TAG", "onTextChanged:  htoAdditionalNote: $additionalNote")
                        onEvent(AddressDetailsEvent.TextChangedEvent)
                    }
                    fieldTag.equals("receiver_name")->{
                        receiverName = it
                        Log.e("TAG", "onTextChanged:  htoRecieverName: $receiverName")
                        onEvent(AddressDetailsEvent.TextChangedEvent)
                    }
                    fieldTag.equals("zip")->{
                        zip = it
                        Log.e("TAG", "onTextChanged:  htoAdditionalNote: $zip")
                        onEvent(AddressDetailsEvent.TextChangedEvent)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * With BUFFERED capacity, events sent before the screen starts collecting wait in the queue.
     * send suspends only once the buffer is full.
     */
    private val eventChannel = Channel<AddressDetailsEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow may be collected again each time the screen starts. Each event reaches one
     * collector only.
     */
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Each event gets its own coroutine, so callers such as text callbacks never suspend. The
     * coroutine is cancelled with viewModelScope when the view model is cleared.
     */
    fun onEvent(event: AddressDetailsEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed class AddressDetailsEvent {
        object TextChangedEvent : AddressDetailsEvent()
        /**
         * The destination string defaults to this value when the caller gives none.
         */
        data class NavigateToEvent (val navigateTo:String = "MAP_LOCATION_FRAGMENT") : AddressDetailsEvent()
        data class ShowToastEvent (val msg:String) : AddressDetailsEvent()
        data class SuccessResponseEvent (val value: String) : AddressDetailsEvent()
       /**
        * This event carries either a response or an error string. Both default to null, so the
        * collector must check which one is set.
        */
       data class AddAddressEvent (val response: AddAddressResponse? = null, val errorString: String? = null) : AddressDetailsEvent()
        data class ToggleLoaderEvent (val isToShow:Boolean) : AddressDetailsEvent()
        object BackEvent : AddressDetailsEvent()
        object ClearEvent : AddressDetailsEvent()
    }
}
