package app.profile.data

import app.network.BaseRepository
import com.cyrezo.ui.profile.network.ProfileApi
import javax.inject.Inject

/**
 * Overriding api as ProfileApi lets callers reach its members without casting.
 */
class ProfileRepository @Inject constructor(override val api: ProfileApi) : BaseRepository(api) {

}
