/*
 * Repository holding the injected SearchApi, which the search extension functions call.
 */
package search.model

import app.network.BaseRepository
import com.cyrezo.ui.search.network.SearchApi
import javax.inject.Inject

class SearchRepository @Inject constructor(val searchApi: SearchApi) : BaseRepository(searchApi)
