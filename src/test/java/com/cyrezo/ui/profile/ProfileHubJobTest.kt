/*
 * Signs in a phone number, fetches the ProfileViewModel for that screen and drives it the way the
 * profile screen does, then polls its state until the asynchronous answer lands. One test checks
 * the formatted number, the stored country code, the cash, the tier colour, the voucher count and
 * the status sentence. The other plants a token the server rejects before loading and waits for
 * the login flag and the token to be cleared. Each test signs in a different number.
 */
package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.ui.profile.viewModel.getProfile
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile hub: opened by a signed-in user it loads the profile the way ProfileFragment's
 * refreshProfile does and shows the number, the tier colour and the spend-to-next-tier line; a
 * session the server no longer knows signs the user out on the phone too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ProfileHubJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        /**
         * Stops the shared server once after every test in the class has run.
         */
        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * loadSettings runs first and synchronously, but getProfile is launched on the view model's
     * scope, so refresh returns before the answer and callers must poll with waitFor.
     */
    private fun ProfileViewModel.refresh() {
        loadSettings()
        viewModelScope.launch { getProfile() }
    }

    @Test
    fun theHubShowsTheSignedInUsersNumberAndTier() {
        val screen = SignedInShop.signIn("81200051")
        val viewModel = SignedInShop.viewModel<ProfileViewModel>(screen)

        viewModel.refresh()
        // Every assertion below reads state filled by the profile answer, so nothing is checked
        // until profile is non-null.
        waitFor { viewModel.profile != null }

        assertEquals("+62 81200051", viewModel.settingsState.phoneNo)
        assertEquals("+62", AppUtils.getStringPref(screen, "country_code"))
        assertEquals(0, viewModel.settingsState.saturdayCash)
        assertEquals(Color.parseColor("#1E88E5"), viewModel.settingsState.selectedTierColor)
        // Vouchers can still read "0" when the profile has landed, so the count gets its own wait.
        waitFor { viewModel.settingsState.vouchers != "0" }
        assertEquals("3", viewModel.settingsState.vouchers)
        val status = viewModel.settingsState.statusText.orEmpty()
        // Only the sentence's frame is fixed because the amount in between is not checked; the
        // status is passed as the message so a failure prints it.
        assertTrue(status, status.startsWith("Spend ") && status.endsWith(" before 12 months to get to the next level."))
    }

    @Test
    fun aSessionTheServerRejectsSignsTheUserOut() {
        val screen = SignedInShop.signIn("81200052")
        // The token is overwritten after sign-in but before the view model exists, so the first
        // request carries the rejected value.
        AppUtils.setStringPref(screen, "token", "no-longer-valid")
        val viewModel = SignedInShop.viewModel<ProfileViewModel>(screen)

        viewModel.refresh()
        waitFor { !AppUtils.getBooleanPref(screen, "is_login") }

        assertFalse(AppUtils.getBooleanPref(screen, "is_login"))
        assertTrue(AppUtils.getStringPref(screen, "token").isNullOrEmpty())
    }
}
