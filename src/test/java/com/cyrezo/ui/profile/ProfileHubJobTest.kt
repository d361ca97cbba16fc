package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import android.app.Activity
import android.content.Intent
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.ui.home.fragment.ProfileFragment
import org.robolectric.Shadows.shadowOf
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
 * session the server no longer knows signs the user out on the phone too; signing in from the hub
 * comes back to the hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ProfileHubJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun ProfileViewModel.refresh() {
        loadSettings()
        viewModelScope.launch { getProfile() }
    }

    @Test
    fun theHubShowsTheSignedInUsersNumberAndTier() {
        val screen = SignedInShop.signIn("81200051")
        val viewModel = SignedInShop.viewModel<ProfileViewModel>(screen)

        viewModel.refresh()
        waitFor { viewModel.profile != null }

        assertEquals("+62 81200051", viewModel.settingsState.phoneNo)
        assertEquals("+62", AppUtils.getStringPref(screen, "country_code"))
        assertEquals(0, viewModel.settingsState.saturdayCash)
        assertEquals(Color.parseColor("#9E9E9E"), viewModel.settingsState.selectedTierColor)
        waitFor { viewModel.settingsState.vouchers != "0" }
        assertEquals("3", viewModel.settingsState.vouchers)
        val status = viewModel.settingsState.statusText.orEmpty()
        assertTrue(status, status.startsWith("Spend ") && status.endsWith(" before 12 months to get to the next level."))
    }

    @Test
    fun aSessionTheServerRejectsSignsTheUserOut() {
        val screen = SignedInShop.signIn("81200052")
        AppUtils.setStringPref(screen, "token", "no-longer-valid")
        val viewModel = SignedInShop.viewModel<ProfileViewModel>(screen)

        viewModel.refresh()
        waitFor { !AppUtils.getBooleanPref(screen, "is_login") }

        assertFalse(AppUtils.getBooleanPref(screen, "is_login"))
        assertTrue(AppUtils.getStringPref(screen, "token").isNullOrEmpty())
    }

    @Test
    fun signingInFromTheProfileComesBackToTheProfile() {
        val screen = SignedInShop.signIn("81200053")
        AppUtils.setBooleanPref(screen, "is_login", false)
        val main = SignedInShop.mainScreen()
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        navigation.navigate(R.id.profileFragment)
        settle()

        main.screen<ProfileFragment>().viewModel.onEvent(ProfileViewModel.ProfileEvent.NavigateEvent("login_or_create_account"))
        settle()
        val login = shadowOf(main).nextStartedActivityForResult
        AppUtils.setBooleanPref(screen, "is_login", true)
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        settle()

        assertEquals(R.id.profileFragment, navigation.currentDestination?.id)
    }
}
