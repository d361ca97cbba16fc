package app.shop.repository

import app.network.BaseRepository
import com.cyrezo.ui.shop2.network.ShopApi
import javax.inject.Inject

/**
 * api stays public so the continuations can call repository.api directly.
 */
class ShopRepository @Inject constructor(val api: ShopApi) : BaseRepository(api)
