package app.order

import app.network.BaseRepository
import com.cyrezo.ui.order.network.OrdersApi
import request.model.RequestPlanoUpdate
import javax.inject.Inject

/**
 * The same API instance goes to BaseRepository and is exposed as api11.
 */
class OrdersRepository @Inject constructor(
    val api11: OrdersApi) : BaseRepository(api11) {

    suspend fun cancelOrder(orderNo: String, isHto: Boolean) = safeApiCall { cancelOrderCoroutine(this, orderNo, isHto) }

    suspend fun updatePrescription(prescription: RequestPlanoUpdate) = safeApiCall { api11.updatePriscription(prescription) }
}
