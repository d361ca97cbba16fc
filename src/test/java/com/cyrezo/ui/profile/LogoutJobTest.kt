package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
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
 * Logging out from the profile hub: the server ends the session, the phone forgets it and the hub
 * shows the login view; the old token no longer opens the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class LogoutJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun loggingOutEndsTheSessionOnThePhoneAndTheServer() {
        val screen = SignedInShop.signIn("81200091")
        val oldToken = AppUtils.getStringPref(screen, "token")
        val viewModel = SignedInShop.viewModel<ProfileViewModel>(screen)

        viewModel.onLogoutClicked()
        waitFor { !AppUtils.getBooleanPref(screen, "is_login") }

        assertFalse(AppUtils.getBooleanPref(screen, "is_login"))
        assertTrue(AppUtils.getStringPref(screen, "token").isNullOrEmpty())
        assertEquals(true, viewModel.settingsState.loginView)

        // The old token, put back, is refused by the server: the profile call signs out again.
        AppUtils.setStringPref(screen, "token", oldToken)
        AppUtils.setBooleanPref(screen, "is_login", true)
        val later = SignedInShop.viewModel<ProfileViewModel>(SignedInShop.loginScreen())
        later.viewModelScope.launch { later.getProfile() }
        waitFor { !AppUtils.getBooleanPref(screen, "is_login") }
        assertFalse(AppUtils.getBooleanPref(screen, "is_login"))
        assertTrue(later.profile == null)
    }
}
