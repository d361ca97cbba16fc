package com.cyrezo

import android.os.Looper
import android.content.Context
import app.events.AppUtils
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.io.PrintStream
import java.time.Duration

/**
 * The replacement server for a test class, and a user signed in the way the login screen does it
 * (the server's output stands in for the SMS with the code).
 */
object SignedInSession {
    lateinit var server: ShopServer
    private val sms = ByteArrayOutputStream()

    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("app.baseUrl", server.baseUrl())
        System.setOut(PrintStream(sms, true))
    }

    fun stopServer() = server.stop()

    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Starts the login screen and signs in the Indonesian number 0[number]; returns the screen. */
    fun signIn(number: String): LoginRegisterActivity {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val viewModel = login.viewModel
        viewModel.uiState.phoneNumber = "0$number"
        viewModel.onSendOtpViaSMSClicked()
        val sent = Regex("OTP for \\+62$number: (\\d+)")
        waitFor { sent.find(sms.toString()) != null }
        val code = sent.findAll(sms.toString()).last().groupValues[1]
        viewModel.onVerifyOtp(code, "62", number, "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        check(AppUtils.getBooleanPref(login, "is_login")) { "sign-in of $number did not finish" }
        return login
    }

    /**
     * Arranges, outside the app, a picked-up order of one frame that the shop's operator has marked
     * delivered (as the shop's back office would); returns its number.
     */
    fun deliveredOrder(context: Context, sku: String): String {
        val token = AppUtils.getStringPref(context, "token").orEmpty()
        post("api/v1/user/cart", token, "sku_code" to sku, "type" to "1", "item_count" to "1")
        val orderNo = post("api/v1/user/user-checkout", token, "store_id" to "1")
            .getAsJsonObject("data").get("order_no").asString
        post("admin/order-status", token, "order_no" to orderNo, "status" to "order_delivered")
        return orderNo
    }

    private fun post(path: String, token: String, vararg fields: Pair<String, String>): JsonObject {
        val connection = URL(server.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }.toByteArray())
        }
        check(connection.responseCode == 200) { "$path: " + connection.errorStream?.bufferedReader()?.readText() }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}
