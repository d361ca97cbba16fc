/*
 * Sends a place text-autocomplete request for lastQuery and turns the results into
 * PlaceResultViewState items on uiState.
 */
package app.map.search

import app.hto.state.PlaceResultViewState
import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.ui.base.viewModel.MapViewModel
import kotlinx.coroutines.delay

suspend fun MapViewModel.searchPlaces() {
    // delay can be cancelled, so cancelling the coroutine during this one-second pause means no
    // request is sent. lastQuery is read only after the pause.
    delay(1000)
    val apiRes = BaseRepository.safeApiCall {
        repository.service.placesTextAutocompleteRequest(
            Constant.API_KEY,
            lastQuery
        )
    }
    // Any result other than Success leaves uiState unchanged.
    if (apiRes is NetworkResult.Success) {
        val data = apiRes.value
        val searchList = arrayListOf<PlaceResultViewState>()
        data.results?.forEach { result ->
            searchList.add(
                PlaceResultViewState().apply {
                    id = result.resultId
                    placesId = result.placeId
                    title = result.name
                    address = result.formattedAddress
                    geometry = result.geometry
                }
            )
        }
        uiState.placesResultList = searchList
        // Null or empty results give an empty list and set the no-result flag to true. A non-empty
        // list leaves that flag as it was.
        if (uiState.placesResultList.isEmpty()) {
            uiState.noSearchResultVisibility = true
        }
    }
}
