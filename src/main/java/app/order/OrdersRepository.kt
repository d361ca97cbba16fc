package app.order

import app.network.BaseRepository
import com.cyrezo.ui.order.network.OrdersApi
import javax.inject.Inject

/**
 * The same API instance goes to BaseRepository and is exposed as api11.
 */
class OrdersRepository @Inject constructor(
    val api11: OrdersApi) : BaseRepository(api11)
