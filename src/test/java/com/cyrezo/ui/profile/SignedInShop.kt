package com.cyrezo.ui.profile

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.events.AppUtils
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import kotlinx.coroutines.flow.Flow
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

    private fun codesSentTo(phone: String): List<String> =
        Regex("OTP for \\+$phone: (\\d+)").findAll(synchronized(sms) { sms.toString() }).map { it.groupValues[1] }.toList()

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
        return loginScreen()
    }

    inline fun <reified T : ViewModel> viewModel(activity: LoginRegisterActivity): T =
        ViewModelProvider(activity)[T::class.java]

    /** Collects a view model's events on the activity's lifecycle, as the screens do. */
    fun <T> events(activity: LoginRegisterActivity, flow: Flow<T>): MutableList<T> {
        val events = mutableListOf<T>()
        activity.lifecycleScope.launch { flow.collect { events += it } }
        return events
    }
}
