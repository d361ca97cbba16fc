/*
 * Each test sets or clears the saved token, requests one order's invoice and checks the
 * NetworkResult kind; one local server on a free port serves the whole class, and its address
 * replaces the base URL setting meanwhile.
 */
package app.network

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.events.AppUtils
import app.order.DownloadInvoiceResponse
import com.cyrezo.network.BaseApi
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The outcome of a call made through RetrofitFactory (base URL from the app.baseUrl setting, headers
 * from ApiInterceptor) and BaseRepository.safeApiCall, against a small local server: the invoice
 * route answers only a request carrying "Bearer good-token"; order "BAD" is refused with an error
 * body; order "DROP" loses the connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NetworkResultTest {

    /**
     * A bare subclass, so the test can call safeApiCall over BaseApi the way real repositories do.
     */
    private class InvoiceRepository(val api: BaseApi) : BaseRepository(api)

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the service is built only when a test first calls invoice, after startServer has
     * set the base URL.
     */
    private val repository by lazy { InvoiceRepository(RetrofitFactory.createService(context, BaseApi::class.java)) }

    @Before
    fun signedOut() {
        // Resets the token before each test, so only tests that set good-token get past the
        // server's check.
        AppUtils.setStringPref(context, "token", null)
    }

    private fun invoice(order: String) = runBlocking {
        repository.safeApiCall { repository.api.getOrderInvoiceDetail(order) }
    }

    @Test
    fun aCallTheServerAnswersIsASuccessWithTheParsedBody() {
        AppUtils.setStringPref(context, "token", "good-token")
        // The cast itself fails the test on any other result kind; the next line requires Success2
        // to be a Success too.
        val result = invoice("A1") as NetworkResult.Success2<DownloadInvoiceResponse>
        assertTrue(result is NetworkResult.Success<*>)
        // The server echoes the order into the filename, so A1 yields A1.pdf; single() also
        // demands exactly one entry.
        assertEquals("A1.pdf", result.value.data?.single()?.filename)
    }

    @Test
    fun anHttpErrorCarriesItsStatusAndABodyCallersParse() {
        AppUtils.setStringPref(context, "token", "good-token")
        val result = invoice("BAD") as NetworkResult.Failure
        assertEquals(422, result.errorCode)
        // The error body is read as text and parsed into the same type as a success body, as
        // callers would.
        val body = Gson().fromJson(result.errorBody!!.charStream().readText(), DownloadInvoiceResponse::class.java)
        assertEquals("Order not found", body.message?.en)
    }

    @Test
    fun withoutASavedTokenAUserRouteAnswers401() {
        val result = invoice("A1") as NetworkResult.Failure
        // No Authorization header matches, so the server's first check answers 401.
        assertEquals(401, result.errorCode)
    }

    @Test
    fun aLostConnectionIsANetworkErrorWithoutCodeOrBody() {
        AppUtils.setStringPref(context, "token", "good-token")
        // The server closes the exchange without a status line, so the client sees a broken
        // connection rather than an HTTP answer.
        val result = invoice("DROP") as NetworkResult.Error
        assertTrue(result.isNetworkError)
        assertNull(result.errorCode)
        assertNull(result.errorBody)
    }

    companion object {
        private lateinit var server: HttpServer
        private var previousBaseUrl: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, read back when the base URL is set.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/api/v1/user/order-pdf") { exchange ->
                val order = exchange.requestURI.query.substringAfter("order_no=")
                val (status, body) = when {
                    // The token check comes first, so BAD or DROP without good-token also get 401.
                    exchange.requestHeaders.getFirst("Authorization") != "Bearer good-token" ->
                        401 to """{"status":false,"message":{"en":"Unauthorized"}}"""
                    order == "DROP" -> {
                        exchange.close()
                        return@createContext
                    }
                    order == "BAD" -> 422 to """{"status":false,"message":{"en":"Order not found"}}"""
                    else -> 200 to """{"status":true,"data":[{"href":"http://files/$order.pdf","filename":"$order.pdf"}]}"""
                }
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            // The old setting is kept so stopServer can put it back for other test classes.
            previousBaseUrl = System.getProperty(RetrofitFactory.BASE_URL_SETTING)
            System.setProperty(RetrofitFactory.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
            previousBaseUrl?.let { System.setProperty(RetrofitFactory.BASE_URL_SETTING, it) }
                ?: System.clearProperty(RetrofitFactory.BASE_URL_SETTING)
        }
    }
}
