package com.cyrezo

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import app.util.MutableRef
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.cart.viewModel.ShippingViewModel
import com.cyrezo.ui.pdp.viewModel.LensByCollectionCoroutine
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel
import com.cyrezo.ui.pdp.viewModel.addToCartLensLambda
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * Shared by the shop job tests: the replacement server with its output captured as well as printed
 * (it stands in for the SMS), and a user signed in through the login screen's view model, as LoginJobTest does.
 */
object ShopUser {
    private val sms = ByteArrayOutputStream()

    fun startServer(): ShopServer {
        val server = ShopServer.start(0)
        System.setProperty("app.baseUrl", server.baseUrl())
        val console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { sms.write(b); console.write(b) }
            override fun write(b: ByteArray, off: Int, len: Int) { sms.write(b, off, len); console.write(b, off, len) }
        }, true))
        return server
    }

    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Starts the login screen, signs in with the code the server sent and registers the new number;
     * the activity's graph serves the view models.
     */
    fun signIn(localNumber: String = "81234567"): LoginRegisterActivity {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val viewModel = login.viewModel
        viewModel.uiState.phoneNumber = "0$localNumber"
        viewModel.onSendOtpViaSMSClicked()
        val code = { Regex("OTP for \\+62$localNumber: (\\d+)").findAll(sms.toString()).lastOrNull()?.groupValues?.get(1) }
        waitFor { code() != null }
        viewModel.onVerifyOtp(code()!!, "62", localNumber, "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        check(AppUtils.getBooleanPref(login, "is_login")) { "sign-in failed" }
        // A new number then fills in the registration form, whose name the orders carry.
        viewModel.registerForm.apply { firstName = "Dewi"; lastName = "Lestari"; email = "dewi$localNumber@mail.example"; dob = "1990-05-17" }
        viewModel.onSendOtpClicked()
        waitFor { !AppUtils.getStringPref(login, "name").isNullOrBlank() }
        check(!AppUtils.getStringPref(login, "name").isNullOrBlank()) { "registration failed" }
        return login
    }

    /**
     * Puts an eyeglasses frame into the cart from the lens sheet opened on its product page (the
     * tap on the first lens row), then opens the cart; returns the cart screen's view model.
     */
    fun fillCart(activity: LoginRegisterActivity, skuCode: String): CartViewModel {
        val lens = ViewModelProvider(activity)[LensSelectionV2ViewModel::class.java]
        lens.selectedIndex = 1
        lens.prescription = "T-$skuCode"
        lens.frameSize = skuCode
        lens.viewModelScope.launch { LensByCollectionCoroutine(lens, "classic", true, MutableRef()).load() }
        waitFor { lens.state.subLensTypes.isNotEmpty() }
        val option = lens.state.subLensTypes.first()
        val tap = lens.viewModelScope.launch { addToCartLensLambda(lens, lens.prescription, lens.frameSize, option) }
        waitFor { tap.isCompleted }
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        cart.cart()
        waitFor { cart.cartViewState.cartItemViewStates?.isNotEmpty() == true }
        return cart
    }

    /** At checkout: the pickup tab, then a tap on the store with the given code, as the shipping screen does. */
    fun pickUpAt(activity: LoginRegisterActivity, storeCode: String): ShippingViewModel {
        val shipping = ViewModelProvider(activity)[ShippingViewModel::class.java]
        shipping.onDeliveryTabToggled()
        waitFor { shipping.viewState.storesViewStates.isNotEmpty() }
        shipping.onStoreClick(shipping.viewState.storesViewStates.first { it.stockInfo?.storeCode == storeCode })
        return shipping
    }
}
