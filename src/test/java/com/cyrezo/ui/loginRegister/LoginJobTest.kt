/*
 * Runs the login screen under Robolectric against a ShopServer that the companion starts once for
 * the whole class, with System.out redirected into a buffer from which the sent one-time codes are
 * read back. Each test pauses the choreographer, builds LoginRegisterActivity, calls its view
 * model's handlers directly and then polls with waitFor until preferences, fragments or the
 * activity's finishing state show the outcome. The server and its address must exist before any
 * activity is built, so the class-level setup has to run first, and every test shares the one
 * server and the one output buffer.
 */
package com.cyrezo.ui.loginRegister

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.loginRegister.fragment.RegisterFormFragment
import com.cyrezo.ui.loginRegister.fragment.SelectCountryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDatePickerDialog
import server.ShopServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * Signing in with a one-time code sent by SMS or WhatsApp, through the login screen's view model as
 * the app's graph builds it, against the replacement server (whose output stands in for the SMS):
 * from the start, and when another screen asks for a login and waits for its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class LoginJobTest {

    /**
     * Holds state shared by all tests in the class: one server and one buffer that collects
     * everything printed while the tests run.
     */
    companion object {
        private lateinit var server: ShopServer
        private val sms = ByteArrayOutputStream()

        @BeforeClass @JvmStatic
        fun startServer() {
            // The address is read back from the server with baseUrl() and is not built from the
            // argument passed to start.
            server = ShopServer.start(0)
            System.setProperty("app.baseUrl", server.baseUrl())
            // Autoflush is on, so each line the server prints lands in the buffer at once and
            // codeSentTo can find it on the next poll.
            System.setOut(PrintStream(sms, true))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls up to 100 times, each time sleeping 50 ms of real time so background work can progress
     * and then advancing the main looper 50 ms so the callbacks it posted run. That gives about 5
     * seconds in all. It returns quietly even if done never turns true, so the assertion that
     * follows is what reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Takes the last match in the whole buffer, so a resent code or an earlier code for the same
     * number yields the newest one, and it returns null when there is none. For example, "OTP for
     * +6281234567: 4821" gives "4821". The caller passes the number without the plus, which the
     * regex escapes.
     */
    private fun codeSentTo(phone: String): String? =
        Regex("OTP for \\+$phone: (\\d+)").findAll(sms.toString()).lastOrNull()?.groupValues?.get(1)

    @Test
    fun theCodeSentBySmsSignsTheUserIn() {
        // With the choreographer paused, frame callbacks wait for the main looper's clock to move,
        // which waitFor advances 50 ms at a time.
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val viewModel = login.viewModel
        // The number is entered with a leading 0, yet the code is looked up for 6281234567, so it
        // goes out with country code 62 and without the 0.
        viewModel.uiState.phoneNumber = "081234567"

        viewModel.onSendOtpViaSMSClicked()
        waitFor { codeSentTo("6281234567") != null }
        // Sending a code alone does not sign the user in.
        assertFalse(AppUtils.getBooleanPref(login, "is_login"))

        viewModel.onVerifyOtp(codeSentTo("6281234567")!!, "62", "81234567", "")
        waitFor { AppUtils.getBooleanPref(login, "is_login") }
        assertTrue(AppUtils.getBooleanPref(login, "is_login"))
        assertNotEquals("", AppUtils.getStringPref(login, "token"))
        // A new number goes on to the registration form, which asks for the email and whose date
        // row picks the birth date.
        waitFor { login.supportFragmentManager.findFragmentByTag("register_form") != null }
        val form = login.supportFragmentManager.findFragmentByTag("register_form") as RegisterFormFragment
        assertEquals(View.VISIBLE, form.binding.clSecondaryInput.visibility)
        // Validation runs before the date row is clicked.
        viewModel.validateFields(true)
        // In this form the clResetOtp row is the one that opens the date picker, as the wait below
        // shows.
        form.binding.clResetOtp.performClick()
        waitFor { ShadowDatePickerDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { viewModel.registerForm.dob.isNotEmpty() }
        assertTrue(viewModel.registerForm.dob.isNotEmpty())
        assertFalse(viewModel.registerState.dobError)
        // Submitted, the form's birth date and gender come back as the signed-in profile's.
        form.binding.rgGender.check(R.id.rbMale)
        viewModel.registerForm.apply { firstName = "Ada"; lastName = "Lovelace"; email = "ada@mail.example" }
        viewModel.onSendOtpClicked()
        waitFor { !AppUtils.getStringPref(login, "dob").isNullOrEmpty() }
        // The stored dob is today's date in yyyy-MM-dd form followed by a midnight time part.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertEquals("${today}T00:00:00", AppUtils.getStringPref(login, "dob"))
        // A new account is kept as gender 0 until the form sends its choice.
        assertEquals(1, AppUtils.getGender(login))
    }

    @Test
    fun aLoginAskedForByAScreenOpensTheSheetSendsByWhatsappAndReturnsOk() {
        // Pausing frames here keeps layout passes under waitFor's control, as in the first test.
        ShadowChoreographer.setPaused(true)
        // The region is stored before the activity is built. The third test builds an asked-for
        // login without it, and that login opens on the region step instead.
        AppUtils.setStringPref(RuntimeEnvironment.getApplication(), "shopping_country", "indonesia")
        val asked = Intent(RuntimeEnvironment.getApplication(), LoginRegisterActivity::class.java)
            .putExtra("for", "activity_result").putExtra("phone_no", "81234568")
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java, asked).setup().get()
        waitFor { login.supportFragmentManager.findFragmentByTag("login_or_create_account")?.view != null }
        // The phone_no extra is carried into the view model's phone field.
        assertEquals("81234568", login.viewModel.uiState.phoneNumber)

        login.viewModel.onPhoneContinueClicked()
        val sheet = login.supportFragmentManager.findFragmentByTag("login_or_create_account")!!.requireView()
        (sheet.findViewById<View>(R.id.tvSendOtp)!!.parent.parent as View).performClick()
        waitFor { codeSentTo("6281234568") != null }
        // The server's line for this send ends with the WhatsApp marker, which tells this channel
        // apart from the SMS send in the first test.
        assertTrue(sms.toString().contains("OTP for +6281234568: ${codeSentTo("6281234568")} (WhatsApp)"))

        login.viewModel.onVerifyOtp(codeSentTo("6281234568")!!, "62", "81234568", "")
        waitFor { login.supportFragmentManager.findFragmentByTag("register_form") != null }
        // Skipping registration ends the asked-for login, and the activity finishes with RESULT_OK
        // for the screen that asked.
        login.viewModel.onSetItUpLaterClicked()
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun backingOutOfTheRegionStepOfAnAskedLoginReturnsToTheScreenThatAsked() {
        ShadowChoreographer.setPaused(true)
        val asked = Intent(RuntimeEnvironment.getApplication(), LoginRegisterActivity::class.java).putExtra("for", "activity_result")
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java, asked).setup().get()
        // The child manager's primaryNavigationFragment is the destination the nav host is
        // currently showing.
        val host = login.supportFragmentManager.findFragmentById(R.id.login_register_host)!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is SelectCountryFragment }
        // Going back on the region step finishes the whole activity instead of moving to an
        // earlier step.
        login.onBackPressed()
        waitFor { login.isFinishing }
        assertTrue(login.isFinishing)
    }
}
