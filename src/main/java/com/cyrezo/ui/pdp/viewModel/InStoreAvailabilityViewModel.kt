/*
 * Loads the stores that stock a product near a location and runs a place search from the search
 * box, writing every result into the shared PlacesState that the screen reads.
 * fetchCurrentLocation passes the saved location to loadStores. loadStores cancels any earlier
 * store request, filters and sorts the reply, and fills the store list and the "showing x out of
 * y" text. The TextWatcher calls searchPlaces once the query is longer than two characters. Loader
 * visibility and other one-off signals reach the screen through eventFlow.
 */
package com.cyrezo.ui.pdp.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import app.events.RemoteConfig
import app.hto.state.PlaceResultViewState
import app.map.search.BaseViewModel
import app.model.pdp.PlacesState
import app.network.NetworkResult
import app.network.product.ProductRepository
import app.network.product.getStores
import app.network.safeApiCall
import com.cyrezo.R
import com.cyrezo.ui.base.others.LocationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InStoreAvailabilityViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repository: ProductRepository,
    val locationManager: LocationManager,
    val userPreferences: RemoteConfig
) : BaseViewModel(repository) {
    val state = PlacesState()
    /**
     * Sent as the product in the store request, so it must be set before loadStores runs.
     */
    var productId = ""
    /**
     * The product category sent with the stock request; 1 unless the screen's arguments give one.
     */
    var productCategoryType = 1
    /**
     * Written by the watcher on each change; searchPlaces reads it only after its delay, so the
     * request uses the newest text.
     */
    private var searchQuery = ""
    /**
     * A store whose quantity is below this is flagged limitStock; with 0, no non-negative quantity
     * is flagged.
     */
    var storeStockThreshold = 0
    /**
     * Kept so that a new loadStores can cancel the previous request before its older reply
     * overwrites state.
     */
    private var storesJob: Job? = null
    fun fetchCurrentLocation() {
        val savedLocation = AppUtils.getSavedLocation(context);
        loadStores(
            latitude = savedLocation.latitude.toFloat(),
            longitude = savedLocation.longitude.toFloat()
        )
    }

    fun loadStores(latitude: Float, longitude: Float) {
        dispatchEvent(Event.ToggleLoader(true))
        // Hides the current-location row and the place list while the store list loads.
        state.showCurrentLocation = false
        state.placesView = false
        storesJob?.cancel()
        storesJob = viewModelScope.launch {
            val result = safeApiCall {
                repository.getStores(
                    productId = productId,
                    frameCategoryType = productCategoryType,
                    latitude = latitude,
                    longitude = longitude
                )
            }
            // Throws if a newer loadStores cancelled this job during the call, so a stale reply is
            // dropped and its loader-off event is skipped.
            ensureActive()

            if (result is NetworkResult.Success) {
                val totalStore = result.value.totalStore ?: 47
                // Keep only stores closer than 60, nearest first
                val filteredList =
                    result.value.data?.filter { (it.storeDetails?.distance ?: 0f) < 60f }
                        ?.sortedWith(StoreDistanceComparator())
                // Counted after filtering; for example, 10 returned stores with 7 under the limit
                // show 7 out of totalStore.
                val responseTotalStore = filteredList?.size ?: 0
                // Copies each item's quantity and sku onto its store details before converting
                // them; items without details drop out. For example, with threshold 5, quantity 3
                // sets limitStock true and a null quantity sets it false.
                filteredList?.mapNotNull {
                    val quantity = it.quantity
                    val sku = it.sku
                    it.storeDetails?.apply {
                        this.quantity = quantity
                        limitStock = quantity != null && quantity < storeStockThreshold
                        this.sku = sku
                    }?.toStoreModel()
                }?.let {
                    // Assigned only when the reply had data, so a null list keeps the previous
                    // stores.
                    state.storesViewStates = it
                }

                val totalStoresStatus = context.getString(R.string.showing_out_of_stores,
                    responseTotalStore.toString(),
                    totalStore.toString())

                state.totalStoreStatus = totalStoresStatus

            }
            // Runs after both success and failure, so the loader never stays on after a finished
            // request.
            dispatchEvent(Event.ToggleLoader(false))
        }
    }

    val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Text that was empty before this change, with an address already chosen, brings back
            // the current-location row.
            if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(state.selectedAddress)) {
                state.showCurrentLocation = true
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling on every keystroke, together with the delay in searchPlaces, means only
            // the last pause in typing sends a request.
            searchJob?.cancel()
            val query = s?.toString() ?: return
            searchQuery = query
            // For example, "abc" starts a search, while "ab" hides the place list and shows the
            // current-location row.
            if (query.length > 2) {
                searchPlaces()
            } else {
                state.showCurrentLocation = true
                state.placesView = false

            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private var searchJob: Job? = null


    /**
     * Buffered, so dispatchEvent rarely suspends, and receiveAsFlow hands each event to exactly
     * one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow();

    fun dispatchEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun searchPlaces() {
        if (searchQuery.isEmpty()) {
            return
        }
        searchJob = viewModelScope.launch(errorHandler) {

            // Debounce typing before querying places
            delay(600)
            state.placesView = true
            state.showCurrentLocation = false
            val result = repository.searchPlaces(query = searchQuery)
            if (result is NetworkResult.Success) {
                // A null result list becomes empty, which clears earlier suggestions.
                val itemList =
                    result.value.results?.map { place ->

                        return@map PlaceResultViewState().apply {
                            id = place.resultId
                            placesId = place.placeId
                            title = place.name
                            address = place.formattedAddress
                            geometry = place.geometry
                        }
                    }.orEmpty()
                state.placeItemViewStates = itemList
            }

        }
    }

    /**
     * One-off signals for the store screen, sent through dispatchEvent and read from eventFlow.
     */
    sealed class Event {
        data class ToggleLoader(val isToShow: Boolean) : Event()

        data class SearchPlaceClick(val address: String?) : Event()

        data class UserCurrentLocation(val addressCurrent: String?) : Event()

        data class NavigateTo(val navigateTo: String = "store_detail", val any: Any?) : Event() {

            override fun toString(): String {
                return "NavigateTo(navigateTo=$navigateTo, any=$any)"
            }
        }

        object Refresh : Event()

        object Dismiss : Event()

        object Back : Event()
    }
}
