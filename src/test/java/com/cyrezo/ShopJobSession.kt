package com.cyrezo

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.events.AppUtils
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * What the shop's job tests share: the replacement server the app is pointed at (its output stands
 * in for the SMS), the app started on its login screen, view models from the app's graph, and a
 * sign-in the way a user does it.
 */
class ShopJobSession {
    val server: ShopServer = ShopServer.start(0)
    private val sms = ByteArrayOutputStream()

    init {
        System.setProperty("app.baseUrl", server.baseUrl())
        System.setOut(PrintStream(sms, true))
    }

    fun stop() = server.stop()

    /** Runs the main looper and lets the server answer until done() holds (at most ten seconds). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            if (done()) return true
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return done()
    }

    /** Starts the app's login screen, whose default view model factory is the app's graph. */
    fun openApp(): LoginRegisterActivity {
        // Frames wait for the clock, as on a phone, so the loader's endless animation can't keep
        // the main looper busy forever.
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
    }

    inline fun <reified T : ViewModel> viewModel(activity: LoginRegisterActivity): T =
        ViewModelProvider(activity)[T::class.java]

    /** Signs in with the code the server "sent by SMS" to +62 and the number, then opens the app again. */
    fun signIn(number: String): LoginRegisterActivity {
        val login = openApp()
        login.viewModel.uiState.phoneNumber = number
        login.viewModel.onSendOtpViaSMSClicked()
        val code = Regex("OTP for \\+62$number: (\\d+)")
        waitFor { code.find(sms.toString()) != null }
        login.viewModel.onVerifyOtp(code.findAll(sms.toString()).last().groupValues[1], "62", number, "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        assertTrue(AppUtils.getBooleanPref(login, "is_login"))
        return openApp()
    }
}
