package com.cyrezo.ui.loginRegister

import android.os.Looper
import app.events.AppUtils
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * Signing in with a one-time code sent by SMS, through the login screen's view model as the app's
 * graph builds it, against the replacement server (whose output stands in for the SMS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class LoginJobTest {

    companion object {
        private lateinit var server: ShopServer
        private val sms = ByteArrayOutputStream()

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ShopServer.start(0)
            System.setProperty("app.baseUrl", server.baseUrl())
            System.setOut(PrintStream(sms, true))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun codeSentTo(phone: String): String? =
        Regex("OTP for \\+$phone: (\\d+)").findAll(sms.toString()).lastOrNull()?.groupValues?.get(1)

    @Test
    fun theCodeSentBySmsSignsTheUserIn() {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val viewModel = login.viewModel
        viewModel.uiState.phoneNumber = "081234567"

        viewModel.onSendOtpViaSMSClicked()
        waitFor { codeSentTo("6281234567") != null }
        assertFalse(AppUtils.getBooleanPref(login, "is_login"))

        viewModel.onVerifyOtp(codeSentTo("6281234567")!!, "62", "81234567", "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        assertTrue(AppUtils.getBooleanPref(login, "is_login"))
        assertNotEquals("", AppUtils.getStringPref(login, "token"))
        // A new number goes on to the registration form.
        waitFor { login.supportFragmentManager.findFragmentByTag("register_form") != null }
        assertNotNull(login.supportFragmentManager.findFragmentByTag("register_form"))
    }
}
