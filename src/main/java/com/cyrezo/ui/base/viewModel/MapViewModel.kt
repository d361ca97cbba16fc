/*
 * Backs the place search screen. QueryWatcher cancels any running search on each edit and starts a
 * new one for queries longer than two characters, so at most one search job runs. UI actions go
 * through onEvent into a buffered channel that is exposed as the events flow.
 */
package com.cyrezo.ui.base.viewModel

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.events.EventsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.LocationState
import repository.MapRepository
import app.map.search.BaseViewModel
import app.map.search.searchPlaces
import app.hto.state.PlaceResultViewState
import javax.inject.Inject

class MapViewModel @Inject constructor(
    val repository: MapRepository,
    val analytics: EventsManager
) : BaseViewModel(repository) {

    private var searchJob: Job? = null

    /**
     * Buffered so send seldom suspends, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    val events = eventChannel.receiveAsFlow()

    @JvmField
    val uiState = LocationState()

    // The map layout's bindings read the same state under this name.
    @JvmField
    val locationState = uiState

    var lastQuery: String = ""

    fun sendEvent(event: Event) = onEvent(event)

    fun onEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    inner class QueryWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling first keeps only the newest query's search alive, and loading is reset on
            // every edit.
            searchJob?.cancel()
            uiState.loading = false

            when {
                query != null -> {
                    lastQuery = query.toString()

                    // For example, "ab" starts no search and keeps the old places, "abc" searches,
                    // and an empty field clears places.
                    if (lastQuery.length > 2) {
                        searchJob = viewModelScope.launch(errorHandler) {
                            searchPlaces()
                        }
                    } else if (lastQuery.isEmpty()) {
                        uiState.places = arrayListOf()
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }
    }

    @JvmField
    val queryWatcher = QueryWatcher()

    sealed class Event {
        object Dismiss : Event()
        data class OnPlaceClick(val placeItem: PlaceResultViewState) : Event()
        // The destination defaults to fill_address_manual when none is given.
        data class NavigateTo(val destination: String = "fill_address_manual", val any: Any? = null) : Event()
    }
}
