/*
 * Backs the screen for adding an address. It keeps the search text and visibility flags in a
 * shared AddressSearchState, runs a places text search through the repository, turns device
 * locations into an address line with Geocoder, and sends one-off UI events through a buffered
 * channel. The text watcher stores the query that searchPlaces later reads, so text must be
 * entered before a search has anything to send. Location updates arrive through locationCallback.
 * It stores the coordinates, reverse geocodes them into uiState.currentAddress and then queues
 * ClearEvent for the collector of eventFlow.
 */
package com.cyrezo.ui.address.viewModel

import android.content.Context
import android.location.Geocoder
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import app.events.EventsManager
import app.geocode.AddressLineAppender
import app.geocode.PostalAddressAppender
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.address.AddressSearchState
import app.model.address.PlaceState
import app.network.NetworkResult
import address.repository.requests.MyAddressRepository

class AddNewAddressViewModel @Inject constructor(
    override val context: Context,
    val repository: MyAddressRepository,
    val analytics: EventsManager
) : BaseViewModel(repository) {


    /**
     * Same as onEvent: the event is queued on eventChannel, not handled here.
     */
    fun sendEvent(event: AddressEvent) {
        onEvent(event = event)
    }

    val uiState: AddressSearchState = AddressSearchState()
    var postalCode: String? = ""
    /**
     * Last coordinates written by locationCallback. They are 0.0 when an update carried no
     * location.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Written by AddressTextWatcher on every text change and read by searchPlaces as the query
     * parameter.
     */
    var searchQuery = ""
    val addressTextWatcher = AddressTextWatcher()

    init {
        // The Places SDK is set up once per process, so later instances skip the call.
        if (!Places.isInitialized()) {
            Places.initialize(
                context,
                "YOUR_PLACES_API_KEY"
            )
        }
    }

    inner class AddressTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { query ->
                searchQuery = query.toString() // Set the current query text
                // Clearing the field hides the results, the no-result text and the divider, and no
                // search is run. A non-empty query is only stored.
                if (query.isEmpty()) {
                    uiState.noSearchResultVisibility = false
                    uiState.searchResultVisibility = false
                    uiState.searchViewDividerVisibility = false
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Blocks until the lookup ends, then returns the first address line for the point. It returns
     * an empty string when no line was found or both attempts failed.
     */
    fun reverseGeocode(latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        val resultAddress = StringBuilder()

        try {
            // From API 33 the result comes through the appender callback, which writes into the
            // same builder.
            // On a phone that callback comes later on another thread, so the lookup waits for it,
            // as the older call does, before the address is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val appender = PostalAddressAppender(this,
                    resultAddress
                )
                geocoder.getFromLocation(latitude, longitude, 1, appender)
                appender.answered.await()
            } else {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    // Get the first address line (commonly used entry)
                    val locality = addresses[0].postalCode
                    if (!addresses.isNullOrEmpty() && addresses[0].maxAddressLineIndex > -1 ) {
                        resultAddress.append(addresses[0].getAddressLine(0))
                    }
                }
            }
        } catch (e: IOException) {
            // One retry with a fresh Geocoder after an I/O failure. Any error in the retry is
            // printed, and the builder's current text is returned.
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(latitude, longitude, 1, AddressLineAppender(this, resultAddress))
                } else {
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        // Get the first address line (commonly used entry)
                        val locality = addresses[0].postalCode
                        if (!addresses.isNullOrEmpty() && addresses[0].maxAddressLineIndex > -1 ) {
                            resultAddress.append(addresses[0].getAddressLine(0))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resultAddress.toString()
    }

    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Working list rebuilt on each successful search; uiState only ever receives copies of it.
     */
    private var placeResults = arrayListOf<PlaceState>()

    fun searchPlaces() {
        // Example: typing coffee gives query=coffee and types=places plus the key, handed to
        // repository.placesSearch with the text-search path.
        val params = hashMapOf<String, Any?>().apply {
            put("query", searchQuery.toString())
            put("types", "places")
            put("key", "YOUR_MAPS_API_KEY")
        }

        // Runs in viewModelScope, so a search still in flight is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            when (val response =
                repository.placesSearch("maps/api/place/textsearch/json", params)) {
                is NetworkResult.Success -> {
                    // Cleared first so results of an earlier search never mix with this one.
                    placeResults.clear()
                    val results = response.value.results
                    // When a successful response has no results list, neither the saved list nor
                    // any visibility flag changes.
                    results?.let {
                        for (place in results) {
                            // A missing resultId becomes an empty string; the other fields are
                            // passed on as they come.
                            val data = PlaceState(
                                id = place.resultId ?: "",
                                title = place.name,
                                address = place.formattedAddress,
                                placesId = place.placeId,
                                geometry = place.geometry
                            )
                            placeResults.add(data)
                        }
                        // A copy: placeResults is reused, and the same list would not count as a change.
                        uiState.savedAddressList = ArrayList(placeResults)
                        // Example: 3 places give a list of 3 with the results shown, while 0
                        // places show the no-result text instead. The divider is shown either way.
                        if (placeResults.isEmpty()) {
                            uiState.noSearchResultVisibility = true
                            uiState.searchResultVisibility = false
                            uiState.searchViewDividerVisibility = true
                        } else {
                            uiState.noSearchResultVisibility = false
                            uiState.searchResultVisibility = true
                            uiState.searchViewDividerVisibility = true
                        }
                    }
                }

                // A failed or empty answer shows the no-result text like an empty list.
                else -> {
                    uiState.noSearchResultVisibility = true
                    uiState.searchResultVisibility = false
                    uiState.searchViewDividerVisibility = true
                }
            }
        }
    }

    /**
     * With BUFFERED, send only suspends once the buffer is full. Events sent before anyone
     * collects wait in the buffer.
     */
    private val eventChannel = Channel<AddressEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, even when several collect at once.
     */
    val eventFlow: Flow<AddressEvent> = eventChannel.receiveAsFlow()


    fun onEvent(event: AddressEvent) {
        // send may suspend, so it runs in a coroutine. That lets plain callbacks such as
        // locationCallback call onEvent.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }


    /*
        | AddressEvent
        |
        |------------------------------
        | 1. BackEvent
        | 2. ResetEvent
        | 3. ClearEvent
        | 4. NavigateTo
        | 5. ToggleLoader
        | 6. DismissEvent
        | 7. SuccessResponseWithoutZipcode
        |
       */
    abstract class AddressEvent() {
        /**
         * Objects are single instances, so collectors can match them with is or ==; the data
         * classes compare by their fields.
         */
        object BackEvent : AddressEvent()
        object ResetEvent : AddressEvent()
        object ClearEvent : AddressEvent()
        data class NavigateToEvent(val navigateTo: String) : AddressEvent()
        data class ToggleLoaderEvent(val isToShow: Boolean) : AddressEvent()
        object DismissEvent : AddressEvent()
        object RequestLocationPermissionEvent : AddressEvent()
        /**
         * Falls back to a fixed success message when none is given.
         */
        data class SuccessWithoutZipcodeEvent(val message: String = "Add Address Successfully.") : AddressEvent()

    }


    fun navigateToMap(){
     // The collector of eventFlow decides where this destination string leads.
     onEvent(AddressEvent.NavigateToEvent("MAP_LOCATION_FRAGMENT"))
    }

    var mapLongitude = 0.0
    var locationLabel = ""
    /**
     * Last geocoded address, set to an empty string when currentAddress is null.
     */
    private var address = ""
    /**
     * Coordinates as text, for example 12.5 becomes "12.5"; both are rewritten on each location
     * update.
     */
    var latitudeText = ""
    var longitudeText = ""




    /**
     * On each update, a null lastLocation is treated as 0.0, 0.0. reverseGeocode then blocks this
     * callback until the address is ready. The result replaces uiState.currentAddress, the search
     * views are hidden, and ClearEvent is queued.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Handle the location update
            val location = locationResult.lastLocation
            latitude = location?.latitude ?: 0.0
            longitude = location?.longitude ?: 0.0
            when (uiState.currentAddress) {
                null -> {
                    uiState.currentAddress = reverseGeocode(latitude, longitude)
                    address = uiState.currentAddress ?: ""
                    latitudeText = latitude.toString()
                    longitudeText = longitude.toString()
                    mapLongitude = longitude
                    uiState.noSearchResultVisibility = false
                    uiState.searchResultVisibility = false
                    uiState.searchViewDividerVisibility = false
                    onEvent(AddressEvent.ClearEvent)
                }

                else -> {
                    uiState.currentAddress = reverseGeocode(latitude, longitude)
                    address = uiState.currentAddress ?: ""
                    latitudeText = latitude.toString()
                    longitudeText = longitude.toString()
                    mapLongitude = longitude
                    uiState.noSearchResultVisibility = false
                    uiState.searchResultVisibility = false
                    uiState.searchViewDividerVisibility = false
                    onEvent(AddressEvent.ClearEvent)
                }
            }

        }
    }
}
