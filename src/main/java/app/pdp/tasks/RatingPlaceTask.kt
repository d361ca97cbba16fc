/*
 * Fetches the rating for an outlet's place ID from the in-store availability repository and writes
 * it back into the same Outlet instance that was passed in. An outlet without a place ID skips the
 * request, and any non-success result only writes a debug log.
 */
package app.pdp.tasks

import android.util.Log
import app.model.pdp.Outlet
import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.getRatingPlaces
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel

class RatingPlaceTask (session: Outlet, mainAPI: InStoreAvailabilityViewModel) {

    private val state = session
    private val viewModel = mainAPI
    suspend fun execute() {

        val placeId = state.placeId
        val result = if(placeId != null) {
            BaseRepository.safeApiCall {
                viewModel.repository.getRatingPlaces(placeId)
            }
        }else{
            null
        }

        when(result)
        {
            is NetworkResult.Success2 -> {
                state.rating = result.value.result?.rating
            }
            else -> {
                Log.d("tes","letsdebug")
            }
        }
    }
}
