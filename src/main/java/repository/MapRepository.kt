package repository

import app.network.BaseRepository
import com.cyrezo.ui.base.network.MapApi

/**
 * Places look-ups for the map screens; service is read by the search coroutine.
 */
class MapRepository(val service: MapApi) : BaseRepository(service)
