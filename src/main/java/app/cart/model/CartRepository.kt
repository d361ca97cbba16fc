package app.cart.model

import app.network.BaseRepository
import com.cyrezo.ui.cart.network.CartApi
import javax.inject.Inject

class CartRepository @Inject constructor(val api: CartApi) : BaseRepository(api) {
    /**
     * Runs RemoveItemCoroutine inside BaseRepository.safeApiCall with the given id, code and
     * message.
     */
    suspend fun removeFromCart(id: String, code: String, message: String): RemoveFromCartResponse {
        return safeApiCall {

            RemoveItemCoroutine(id, code, message)
        }
    }
}
