/*
 * Keeps the injected PrescriptionsApi as api and passes it to BaseRepository.
 */
package app.profile.data

import app.network.BaseRepository
import com.cyrezo.ui.profile.network.PrescriptionsApi
import javax.inject.Inject

class PrescriptionsRepository @Inject constructor(
    val api: PrescriptionsApi
) : BaseRepository(api)
