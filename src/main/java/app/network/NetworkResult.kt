package app.network

import okhttp3.ResponseBody

/**
 * What a call made through safeApiCall ended with. Callers match on these cases with `is`.
 *
 * Part of the code matches a success as Success and part as Success2, and a failure as Failure or
 * Error: safeApiCall hands out the more specific case of each pair, so it matches under both
 * names.
 */
sealed class NetworkResult<out T> {

    /**
     * The server answered 2xx with a body. value is the parsed body; data is the same object.
     */
    open class Success<out T>(val value: T) : NetworkResult<T>() {
        val data: T
            get() = value
    }

    /**
     * The success safeApiCall returns, matched under either name.
     */
    class Success2<out T>(value: T) : Success<T>(value)

    /**
     * The server answered 2xx with no body.
     */
    open class Empty : NetworkResult<Nothing>()

    /**
     * The no-body success safeApiCall returns, matched under either name.
     */
    object SuccessWithoutData : Empty()

    /**
     * The call failed. An HTTP error carries its status in errorCode and the (buffered) error body
     * the callers parse with Gson; a call that never reached the server has isNetworkError set and
     * neither code nor body.
     */
    open class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : NetworkResult<Nothing>()

    /**
     * The failure safeApiCall returns, matched under either name; message is the cause's text.
     */
    class Error(
        isNetworkError: Boolean,
        errorCode: Int?,
        errorBody: ResponseBody?,
        val message: String?
    ) : Failure(isNetworkError, errorCode, errorBody)

    /**
     * The call threw something that is neither an HTTP error nor a connection problem, e.g. a body
     * that does not fit the response model.
     */
    class UnknownFailure(val throwable: Throwable) : NetworkResult<Nothing>()

    /**
     * A request is on its way; emitted by flows before their result.
     */
    object Loading : NetworkResult<Nothing>()
}
