/*
 * Backs the cart's shipping step by reading and writing the view state taken from
 * cart.shippingViewState. Text watchers and click handlers update that state, and one-shot UI
 * commands go out through a buffered channel exposed as eventFlow. Location search and store
 * search keep their in-flight coroutine in a job field, and each keystroke cancels it before
 * starting anew; store search filters placeItems locally after a 500 ms wait. A saved address, a
 * store tap or a successfully saved new address each end with a NavigateTo("review_order") event,
 * while a failed save shows a toast and hides the loader.
 */
package com.cyrezo.ui.cart.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.cart.background.SavedAddressCoroutine
import app.cart.background.ShippingSearchPlaces
import app.cart.model.CartRepository
import app.cart.model.AddAddressSuspend
import app.hto.state.PlaceResultViewState
import app.network.NetworkResult
import app.network.safeApiCall
import app.request.RequestAddAddress
import address3.AddressDataItem
import address3.ResponseAddAddress
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.events.ObjectTypeToken
import app.hto.state.SavedAddressViewState
import app.map.search.BaseViewModel
import app.model.pdp.Outlet
import address3.AddAddressData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.base.others.LocationManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import model.ImageSource
import javax.inject.Inject

class ShippingViewModel @Inject constructor(override val context: Context,
                                            val repo: CartRepository,
                                            private val locationManager: LocationManager,
                                            val analytics: EventsManager,
                                            val cart: Cart)
    : BaseViewModel(repo) {

    /**
     * One-shot commands for the screen; NavigateTo carries a string destination key such as
     * "review_order" or "MAP_LOCATION_FRAGMENT".
     */
    sealed class ViewEvent {
        data class ToggleLoader(val isToShow: Boolean) : ViewEvent()

        data class OnPlaceClick(val placesResultItemViewState: PlaceResultViewState? = null) : ViewEvent()
        object ResetState : ViewEvent()
        object Dismiss : ViewEvent()
        data class NavigateTo(val navigateTo: String, val any: Any?) : ViewEvent()
        data class ShowToast(val msg: String) : ViewEvent()
    }

    /**
     * Hold the current search coroutines so that the next keystroke can cancel a pending search
     * before launching its own.
     */
    internal var citySearchJob: Job?=null
    internal var storesSearchJob: Job?=null
    /**
     * Buffered, so events sent before a collector is attached wait in the channel; receiveAsFlow
     * hands each event to a single collector.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ViewEvent> = eventChannel.receiveAsFlow()
    /**
     * Last zip of four or more characters, used by the zip watcher to find and replace the old zip
     * inside the address texts.
     */
    private var previousZip :String?=null
    var searchQuery:String = ""
    /**
     * Taken once from the cart at construction; every watcher and handler below mutates this
     * object.
     */
    val viewState = cart.shippingViewState
    val searchWatcher = LocationSearchWatcher()
    val storesSearchWatcher = StoresSearchTextWatcher()
    /**
     * One watcher class serves six form fields; the key string must match a branch in
     * FormFieldTextWatcher, or typed text is not stored.
     */
    val addressDetailWatcher = FormFieldTextWatcher("address_detail")
    val addressLabelWatcher = FormFieldTextWatcher("address_label")
    val zipWatcher = FormFieldTextWatcher("zip")
    val receiverNameWatcher = FormFieldTextWatcher("receiver_name")
    val additionalNoteWatcher = FormFieldTextWatcher("additional_note")
    val mobilePhoneWatcher = FormFieldTextWatcher("mobile_phone")


    /**
     * Missing preferences become empty strings, so the phone field is never null after this call.
     */
    fun prefillFromStorage() {
        viewState.mobilePhone = AppUtilsHolder.getStringPref(context, "phone_no") ?: ""
        // Saved-address loading only runs while the place search list is hidden;
        // SavedAddressCoroutine is constructed and invoked at once with the stored name.
        if (!viewState.showPlaceList) {
            val userName = AppUtilsHolder.getStringPref(context, "name")
            viewModelScope.launch {
                SavedAddressCoroutine(this@ShippingViewModel, userName.orEmpty(), null)()
            }
        }
    }

    fun onSavedAddressClick(savedAddress: SavedAddressViewState) {
        analytics.newNamedEvent("Checkout - delivery - saved address - click").send()
        // Null fields of the saved address become empty strings; primary falls back to false when
        // there is no source address.
        viewState.addressDetail = savedAddress.addressDetail ?: ""
        viewState.addressLabel = savedAddress.addressLabel ?: ""
        viewState.receiverName = savedAddress.pendingAddressText ?: ""
        viewState.additionalNote = savedAddress.note ?: ""
        viewState.mobilePhone = savedAddress.phone ?: ""
        viewState.primary = savedAddress.sourceAddress?.isPrimary ?: false

        // Round-trips the source address through JSON to turn it into an AddAddressData, the type
        // kept in selectedProvince.
        val json = Gson().toJson(savedAddress.sourceAddress, ObjectTypeToken().type)
        // If parsing fails, selectedProvince becomes null but navigation to review_order still happens.
        viewState.selectedProvince = try {
            Gson().fromJson<AddAddressData>(json, SavedAddressTypeToken().type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
        // Navigation follows at once, with no check of the copied fields.
        sendEvent(ViewEvent.NavigateTo("review_order", null))
    }

    /**
     * Picks the tapped store for pickup (the checkout sends its stock id) and goes on to review the
     * order, as a saved address does for delivery.
     */
    fun onStoreClick(store: Outlet) {
        viewState.selectedPlace = store
        sendEvent(ViewEvent.NavigateTo("review_order", null))
    }

    /**
     * Each event gets its own coroutine on viewModelScope, so a full buffer suspends that
     * coroutine instead of blocking the caller.
     */
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun onUseCurrentLocation() {
        val event = analytics.newNamedEvent("Checkout - delivery - use current loc - click")
        event.addUserDetails()
        event.send()
        sendEvent(ViewEvent.NavigateTo("MAP_LOCATION_FRAGMENT", null))
    }

    fun onDeliveryTabToggled() {
        // A null flag counts as false, so the first toggle selects delivery: null becomes true,
        // true becomes false.
        viewState.deliverySelected = !(viewState.deliverySelected ?: false)
        if (viewState.deliverySelected == false){
            // Stores are fetched only once: on switching to pickup with an empty store list, the
            // loader is shown and a location request starts, with the stored "id" preference
            // passed to the listener.
            if(viewState.storesViewStates.isEmpty()){
                val storeId = AppUtilsHolder.getStringPref(context, "id") ?: ""
                sendEvent(ViewEvent.ToggleLoader(true))
                locationManager.getLocation(ShippingLocationListener(this@ShippingViewModel, storeId))
            }
        }
        if (viewState.deliverySelected == true){
            val event = analytics.newNamedEvent("Checkout - Delivery tab - Opened")
            event.addUserDetails()
            // Reached only when deliverySelected is true, so the logged value is always true.
            event.put(viewState.deliverySelected, "Delivery Type")
            event.send()
        }
    }

    /**
     * Filters the loaded stores by query and writes the matches to storesViewStates, leaving
     * placeItems as the full list.
     */
    private suspend fun ShippingViewModel.searctStoresList(query: String) {
        // Acts as a debounce: the watcher cancels this job on every keystroke, so filtering only
        // runs after 500 ms without further input.
        delay(500L)
        analytics.newNamedEvent("Checkout - pick up store tab - search loc - click").send()
        val filteredList = mutableListOf<Outlet>()
        for (i in 0 until this.viewState.placeItems.size) {
                    val stockDetail = this.viewState.placeItems[i].stockInfo
                    val store = this.viewState.placeItems[i].store
                    // Case-insensitive substring match over any of these fields, with null fields
                    // skipped; the query "north" keeps a store whose city is "North Hub".
                    if (listOf(stockDetail?.name,
                            stockDetail?.address,
                            stockDetail?.storeCode,
                            stockDetail?.id?.toString(),
                            stockDetail?.storeRegion,
                            stockDetail?.city,
                            stockDetail?.zipcode,
                            store?.province).any {
                                it?.contains(query, true) == true }) {
                        filteredList.add(this.viewState.placeItems[i])
                    }
                }
                // A fresh list copy is assigned, so clearing the query can restore placeItems
                // untouched.
                this.viewState.storesViewStates = ArrayList(filteredList)
    }

    inner class StoresSearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling before the branch also stops a pending filter that would otherwise
            // overwrite the list restored for an empty query.
            storesSearchJob?.cancel()
            s?.let {
                val query = it.toString()
            if (it.isEmpty()) {
                // Empty input restores the full list at once, without the delay.
                viewState.storesViewStates = viewState.placeItems
            }
            else {
                storesSearchJob = viewModelScope.launch(errorHandler) {
                    searctStoresList(query)
                }
            }
          }
        }
    }


    inner class LocationSearchWatcher : TextWatcher {
        override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
            citySearchJob?.cancel()
            editable?.let {
                // The query is stored for every length, though a search only starts from three
                // characters; one or two characters only cancel the pending search.
                searchQuery = it.toString()
                if (it.length > 2) {
                        // Runs under errorHandler, so a failure in the search coroutine goes to
                        // that handler.
                        citySearchJob = viewModelScope.launch(errorHandler) {
                        ShippingSearchPlaces(this@ShippingViewModel)
                    }
                } else if (it.isEmpty()) {
                    // Clearing the field drops the place results and shows the saved address list
                    // again, with no empty-result error.
                    viewState.placeItems = arrayListOf()
                    viewState.showAddressList = true
                    viewState.showPlaceList = false
                    viewState.emtpyPlaceError = false
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    }

    inner class FormFieldTextWatcher (private val fieldKey: String): TextWatcher {
        override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
            editable?.let {
                // Each branch stores the text in its state field and clears that field's error
                // once the text is non-empty; note and phone have no error flag.
                when (fieldKey) {
                    "address_detail" -> {
                        viewState.addressDetail = editable.toString()
                        if (it.isNotEmpty())
                            viewState.showAddressDetailError = false
                    }
                    "zip" -> {
                        viewState.zipCode = editable.toString()
                        if (it.isNotEmpty())
                            viewState.showZipcodeLabelError = false
                    }
                    "receiver_name" ->{
                        viewState.receiverName = editable.toString()
                        if (it.isNotEmpty())
                            viewState.showReceiverNameError = false
                    }
                    "address_label" -> {
                        viewState.addressLabel = editable.toString()
                        if (it.isNotEmpty())
                            viewState.showAddressLabelError = false
                    }
                    "additional_note" -> {
                        viewState.additionalNote = editable.toString()

                    }
                    "mobile_phone" -> {
                        viewState.mobilePhone = editable.toString()
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            // Checked after every change to any field: the button gets bg_button3 while detail,
            // label or receiver name is empty or the zip has fewer than 4 characters, for example
            // zip "123", and bg_button2 otherwise.
            if(viewState.addressDetail.isEmpty() || viewState.addressLabel.isEmpty() || viewState.receiverName.isEmpty() || viewState.zipCode.length < 4){
                viewState.buttonViewState = ImageSource(R.drawable.bg_button3)
            }else {
                viewState.buttonViewState = ImageSource(R.drawable.bg_button2)

            }
            editable?.let {
                // Only zips of four or more characters are tracked; the first one has no
                // predecessor and is only remembered.
                if(fieldKey == "zip" && it.length > 3){
                    // Swap the previously entered zip code inside the address texts for the new one
                    if(!previousZip.isNullOrEmpty()){
                        // replace changes every occurrence: with previous "1234" and new "12345",
                        // each "1234" in both texts becomes "12345".
                        viewState.selectedAddress = viewState.selectedAddress.replace(previousZip?:"", editable.toString())

                        viewState.addressDetail = viewState.addressDetail.replace(previousZip?:"", editable.toString())
                    }
                    previousZip =editable.toString()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Shows the loader, posts the new address through safeApiCall, and on each result branch hides
     * the loader again before navigating or showing a toast.
     */
    fun onSaveAndContinueClick(requestAddAddress: RequestAddAddress) {
        viewModelScope.launch {
            sendEvent(ViewEvent.ToggleLoader(true))
            when (val response = safeApiCall {
                AddAddressSuspend(
                    repo,
                    requestAddAddress
                )
            }) {
                is NetworkResult.Success2 -> {
                    // Keeps a reference to the current list so that the new entry is appended to
                    // it in place.
                    val arrayList = viewState.addressViewStates
                    (response.value as ResponseAddAddress).data?.apply {
                        // Converts the response data to AddressDataItem through a JSON round-trip;
                        // if the data is null or the parse fails, nothing is appended, but the
                        // save still navigates.
                        Gson().toJson(
                            this,
                            ObjectTypeToken().type
                        ).let {
                            try {
                                Gson().fromJson<AddressDataItem>(
                                    it,
                                    object : TypeToken<AddressDataItem?>() {}.type
                                )
                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                                null
                            }
                        }?.let {
                            arrayList.add(it.toEditState(null, false))
                        }
                    }
                    // Assigning a fresh empty list first means the final assignment replaces a
                    // different reference rather than the one already held.
                    viewState.addressViewStates = ArrayList()
                    viewState.addressViewStates = arrayList
                    // The raw response data becomes the selected province, which is null if the
                    // response had no data.
                    viewState.selectedProvince = (response.value as ResponseAddAddress).data
                    viewState.showAddAddress = false
                    sendEvent(ViewEvent.ToggleLoader(false))
                    sendEvent(ViewEvent.NavigateTo("review_order", null))
                }
                is NetworkResult.Failure -> {
                    sendEvent(ViewEvent.ToggleLoader(false))
                    // Tries to read a ResponseAddAddress from the error body and show its English
                    // message; a failed parse, a null message or a missing body each fall back to
                    // the generic text.
                    response.errorBody?.charStream()?.let { reader ->
                        val readString = reader.readText()

                        sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                try {
                                    // Gson returns null for an empty body, which also ends in the
                                    // generic message.
                                    Gson().fromJson<ResponseAddAddress>(
                                        readString,
                                        object : TypeToken<ResponseAddAddress>() {}.type
                                    )
                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                    null
                                }?.message?.en
                                    ?: "Something went wrong"
                            )
                        )
                    } ?: kotlin.run {
                        sendEvent(
                            ShippingViewModel.ViewEvent.ShowToast(
                                "Something went wrong"
                            )
                        )
                    }

                }
                else -> {
                    // Any other result type gets the same generic toast.
                    sendEvent(ViewEvent.ToggleLoader(false))
                    sendEvent(ViewEvent.ShowToast("Something went wrong"))
                }
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the AddAddressData type argument available to Gson at runtime.
     */
    class SavedAddressTypeToken : TypeToken<AddAddressData>()
}
