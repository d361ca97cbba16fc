package app.order

import app.network.BaseRepository
import com.cyrezo.ui.order.network.OrdersApi
import request.model.RequestPlanoUpdate
import javax.inject.Inject

/**
 * The same API instance goes to BaseRepository and is exposed as ordersApi.
 */
class OrdersRepository @Inject constructor(
    val ordersApi: OrdersApi) : BaseRepository(ordersApi) {

    suspend fun cancelOrder(orderNo: String, isHto: Boolean) = safeApiCall { cancelOrderCoroutine(this, orderNo, isHto) }

    suspend fun updatePrescription(prescription: RequestPlanoUpdate) = safeApiCall { ordersApi.updatePriscription(prescription) }
}
