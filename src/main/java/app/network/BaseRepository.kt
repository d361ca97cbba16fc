package app.network

import com.cyrezo.network.BaseApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Base of every repository. Subclasses keep their own typed api; the base keeps it as BaseApi for
 * the routes every interface inherits (the order invoice).
 */
abstract class BaseRepository(api: BaseApi) {

    val baseApi: BaseApi = api

    /**
     * Runs the call and wraps its outcome; see [NetworkResult].
     */
    suspend fun <T> safeApiCall(coroutine: suspend () -> T): NetworkResult<T> =
        Companion.safeApiCall(coroutine)

    companion object {

        /**
         * Runs the call off the main thread. A body becomes Success2 and no body
         * SuccessWithoutData; an HTTP error becomes Error with its status and error body; an
         * IOException (no connection, timeout) becomes Error with isNetworkError set; anything
         * else becomes UnknownFailure. Cancellation is passed on.
         */
        suspend fun <T> safeApiCall(coroutine: suspend () -> T): NetworkResult<T> =
            withContext(Dispatchers.IO) {
                try {
                    val value = coroutine()
                    if (value == null) NetworkResult.SuccessWithoutData else NetworkResult.Success2(value)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: HttpException) {
                    NetworkResult.Error(
                        false,
                        exception.code(),
                        exception.response()?.errorBody(),
                        exception.message()
                    )
                } catch (exception: IOException) {
                    NetworkResult.Error(true, null, null, exception.message)
                } catch (exception: Exception) {
                    NetworkResult.UnknownFailure(exception)
                }
            }
    }
}

/**
 * The same as [BaseRepository.safeApiCall], for code outside a repository.
 */
suspend fun <T> safeApiCall(coroutine: suspend () -> T): NetworkResult<T> =
    BaseRepository.safeApiCall(coroutine)

/**
 * The invoice of one order, through the route every API interface inherits.
 */
class GetOrderInvoiceDetail(
    private val repository: BaseRepository,
    private val orderNumber: String
) : suspend () -> app.order.DownloadInvoiceResponse {
    override suspend fun invoke() = repository.baseApi.getOrderInvoiceDetail(orderNumber)
}
