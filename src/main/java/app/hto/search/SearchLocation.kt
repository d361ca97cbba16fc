/*
 * Fetches place suggestions for a search query and publishes them to the view model's UI state.
 * Each run waits, calls the places service through the repository's safeApiCall, and replaces the
 * result list only on success.
 */
package app.hto.search

import app.hto.repository.GetPlacesCoroutine
import app.hto.state.PlaceResultViewState
import app.network.NetworkResult
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import kotlinx.coroutines.delay

class SearchLocation(val viewModel: HTOViewModel, val query: String) {
    suspend fun invokeSuspend() {
        // Suspends for 1500 ms before the request; if the calling coroutine is cancelled during
        // this wait, no request is sent.
        delay(1500)
            when (val response = viewModel.repo.safeApiCall(GetPlacesCoroutine(viewModel.repo, query))) {
                is NetworkResult.Success -> {

                    val st = ArrayList<PlaceResultViewState>()
                    if (response.value.results != null) {
                        // The list index becomes the row id, so the first result gets id "0" and
                        // the second gets "1".
                        response.value.results?.forEachIndexed { i, result ->
                            st.add(
                                PlaceResultViewState(
                                    id = i.toString(),
                                    title = result.name,
                                    address = result.formattedAddress,
                                    placesId = result.placeId,
                                    geometry = result.geometry
                                )
                            )


                        }

                        // The list is only swapped when results is non-null, so a failure or a
                        // null results field leaves the previous suggestions on screen.
                        viewModel.uiState.placesResultList = st
                    }
                }
                else -> Unit
            }

    }
}
