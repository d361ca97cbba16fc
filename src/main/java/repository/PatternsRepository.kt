package repository

import app.network.BaseRepository
import com.cyrezo.ui.vto.network.PatternsApi

/**
 * The pattern service's look-ups for the share screens: the feature values (frame colours) of one
 * product, wrapped by safeApiCall.
 */
class PatternsRepository(val api: PatternsApi) : BaseRepository(api) {

    suspend fun getFeaturesValues(skuCode: String) = safeApiCall { api.getFeaturesValues(skuCode) }
}
