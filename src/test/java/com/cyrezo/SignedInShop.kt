package com.cyrezo

import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import app.util.MutableRef
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel
import com.cyrezo.ui.cart.viewModel.ShippingViewModel
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.pdp.viewModel.LensByCollectionCoroutine
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel
import com.cyrezo.ui.pdp.viewModel.addToCartLensLambda
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * For the account jobs' tests: runs the replacement server (whose output stands in for the SMS),
 * signs a user in through the login screen's view model as LoginJobTest does, and hands out view
 * models from the app's graph through the login activity's default factory.
 */
object SignedInShop {
    private var server: ShopServer? = null

    /**
     * What the server printed. Kept in the system properties, so that the same buffer is read
     * whichever of Robolectric's class loaders runs the class set-up and the tests.
     */
    private val sms: ByteArrayOutputStream
        get() = System.getProperties().getOrPut("signedInShop.sms") { ByteArrayOutputStream() } as ByteArrayOutputStream

    fun start() {
        val shopServer = ShopServer.start(0)
        server = shopServer
        System.setProperty("app.baseUrl", shopServer.baseUrl())
    }

    /**
     * Copies what the server prints into the buffer. Put in place before each sign-in, as the test
     * runner may have swapped the standard output since the class was set up.
     */
    private fun listenForSms() {
        if (System.getProperties()["signedInShop.out"] === System.out) return
        val console = System.out
        val printed = sms
        val tee = PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                synchronized(printed) { printed.write(b) }
                console.write(b)
            }
        }, true)
        System.getProperties()["signedInShop.out"] = tee
        System.setOut(tee)
    }

    /** Where the running server answers (kept in the system properties, like the SMS). */
    fun baseUrl(): String = System.getProperty("app.baseUrl")!!

    fun stop() {
        server?.stop()
        server = null
    }

    /** Lets the main looper and the server calls run until done() holds (about five seconds at most). */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Lets the screen change run: frames come as the clock moves on. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    /** The words the views under [view] show, hidden views left out. */
    fun textsShown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsShown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen the main activity's navigation host shows. */
    inline fun <reified T : Fragment> MainActivity.screen(): T =
        supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun codesSentTo(phone: String): List<String> =
        Regex("OTP for \\+$phone: (\\d+)").findAll(synchronized(sms) { sms.toString() }).map { it.groupValues[1] }.toList()

    /** Starts the main screen (the app's graph) for whoever is signed in. */
    fun mainScreen(): MainActivity = mainController().get()

    fun mainController(): ActivityController<MainActivity> {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The main screen as the system builds it again from its saved state, as for a turned phone. */
    fun rebuilt(controller: ActivityController<MainActivity>): MainActivity {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        return Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
    }

    /** Starts the login screen (the app's graph) without signing in. */
    fun loginScreen(): LoginRegisterActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
    }

    /**
     * Signs the Indonesian number (without its leading 0) in with the code sent by SMS, then
     * returns a fresh login screen whose factory builds the view models under test.
     */
    fun signIn(number: String): LoginRegisterActivity {
        verify(number)
        return loginScreen()
    }

    /**
     * Signs a new number in as signIn() does, then fills in the registration form, whose name the
     * orders carry; returns the login screen it was done on.
     */
    fun signUp(number: String): LoginRegisterActivity {
        val login = verify(number)
        login.viewModel.registerForm.apply { firstName = "Dewi"; lastName = "Lestari"; email = "dewi$number@mail.example"; dob = "1990-05-17" }
        login.viewModel.onSendOtpClicked()
        waitFor { !AppUtils.getStringPref(login, "name").isNullOrBlank() }
        check(!AppUtils.getStringPref(login, "name").isNullOrBlank()) { "registration of $number did not finish" }
        return login
    }

    /** Sends the code by SMS to the number and enters it on a login screen; returns that screen. */
    private fun verify(number: String): LoginRegisterActivity {
        listenForSms()
        val login = loginScreen()
        val viewModel = login.viewModel
        val sentBefore = codesSentTo("62$number").size
        viewModel.uiState.phoneNumber = "0$number"
        viewModel.onSendOtpViaSMSClicked()
        waitFor { codesSentTo("62$number").size > sentBefore }
        viewModel.onVerifyOtp(codesSentTo("62$number").last(), "62", number, "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        check(AppUtils.getBooleanPref(login, "is_login")) { "sign-in of $number did not finish" }
        return login
    }

    inline fun <reified T : ViewModel> viewModel(activity: LoginRegisterActivity): T =
        ViewModelProvider(activity)[T::class.java]

    /** Collects a view model's events on the activity's lifecycle, as the screens do. */
    fun <T> events(activity: LoginRegisterActivity, flow: Flow<T>): MutableList<T> {
        val events = mutableListOf<T>()
        activity.lifecycleScope.launch { flow.collect { events += it } }
        return events
    }

    /**
     * Puts an eyeglasses frame into the cart from the lens sheet opened on its product page (the
     * tap on the first lens row), then opens the cart; returns the cart screen's view model.
     */
    fun fillCart(activity: LoginRegisterActivity, skuCode: String): CartViewModel {
        val lens = viewModel<LensSelectionV2ViewModel>(activity)
        lens.selectedIndex = 1
        lens.prescription = "T-$skuCode"
        lens.frameSize = skuCode
        lens.viewModelScope.launch { LensByCollectionCoroutine(lens, "classic", true, MutableRef()).load() }
        waitFor { lens.state.subLensTypes.isNotEmpty() }
        val option = lens.state.subLensTypes.first()
        val tap = lens.viewModelScope.launch { addToCartLensLambda(lens, lens.prescription, lens.frameSize, option) }
        waitFor { tap.isCompleted }
        val cart = viewModel<CartViewModel>(activity)
        cart.cart()
        waitFor { cart.cartViewState.cartItemViewStates?.isNotEmpty() == true }
        return cart
    }

    /** At checkout: the pickup tab, then a tap on the store with the given code, as the shipping screen does. */
    fun pickUpAt(activity: LoginRegisterActivity, storeCode: String): ShippingViewModel {
        val shipping = viewModel<ShippingViewModel>(activity)
        shipping.onDeliveryTabToggled()
        waitFor { shipping.viewState.storesViewStates.isNotEmpty() }
        shipping.onStoreClick(shipping.viewState.storesViewStates.first { it.stockInfo?.storeCode == storeCode })
        return shipping
    }

    /** At the payment step: Bank BCA, then PAY, as the payment screen's taps do; returns once the bank gives an account. */
    fun payByBankTransfer(activity: LoginRegisterActivity): PaymentMethodViewModel {
        val payment = viewModel<PaymentMethodViewModel>(activity)
        payment.onPaymentOptionSelected("BCA", null)
        payment.onPayClick()
        waitFor { payment.paymentMethodViewState.accountNo != null }
        return payment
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

    /** Records [sku] as viewed by the signed-in user on an earlier visit, as the server keeps it. */
    fun viewedBefore(context: Context, sku: String) {
        post("api/v1/catalogue/save-recently-viewed", AppUtils.getStringPref(context, "token").orEmpty(), "sku_code" to sku)
    }

    private fun post(path: String, token: String, vararg fields: Pair<String, String>): JsonObject {
        val connection = URL(baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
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
