/*
 * Robolectric tests of the stored session: AppUtils.saveSession writes the signed-in user into the
 * preferences and BaseViewModel.clearSession removes it, each checked by reading the preferences
 * back through AppUtils.
 */
package app.events

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.auth.model.UserData
import app.map.search.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session as the "Saturdays" preferences keep it: saved from the signed-in user, cleared on
 * logout or an expired token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SessionTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A fixed user whose token, id and mobile are the values the assertions expect back.
     */
    private val user = UserData(
        token = "t-123", id = "42", name = "Ann Lee", email = "ann@example.com",
        mobile = "81234567", countryCode = "62"
    )

    @Test
    fun signingInSavesTheTokenTheUserAndIsLogin() {
        AppUtils.saveSession(context, user)

        assertTrue(AppUtils.getBooleanPref(context, "is_login"))
        assertEquals("t-123", AppUtils.getStringPref(context, "token"))
        assertEquals("42", AppUtils.getStringPref(context, "id"))
        // The mobile field is stored under the phone_no key.
        assertEquals("81234567", AppUtils.getStringPref(context, "phone_no"))
    }

    @Test
    fun clearingTheSessionForgetsTokenAndUserAndSetsIsLoginFalse() {
        // Saved first so the clearing has something to remove.
        AppUtils.saveSession(context, user)

        // Clearing goes through BaseViewModel, yet it must reach the same preferences AppUtils
        // reads.
        BaseViewModel.clearSession(context)

        assertFalse(AppUtils.getBooleanPref(context, "is_login"))
        // A removed key reads as "" (getStringPref's default).
        assertEquals("", AppUtils.getStringPref(context, "token"))
        assertEquals("", AppUtils.getStringPref(context, "id"))
        assertEquals("", AppUtils.getStringPref(context, "email"))
    }
}
