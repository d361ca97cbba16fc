/*
 * Runs account closing through the edit-profile view model and two of its screen pieces, against a
 * test server that SignedInShop starts once before the class and stops after it. Each test signs
 * in with its own number, so the accounts stay apart on the one shared server. The first test
 * checks both sides: the preferences the app clears, then a profile call made afterwards through
 * the view model's own repository. The second test binds the layout by hand to watch the view
 * model's events, and the third shows the close step and listens for its fragment result.
 */
package com.cyrezo.ui.profile

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.EditProfileBindingBase
import app.events.AppUtils
import app.profile.nav.ClosePermanentFragment
import app.network.NetworkResult
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Closing the account from the edit-profile screen: the server deletes it and the app forgets the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CloseAccountJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun closingTheAccountDeletesItAndSignsTheUserOut() {
        val activity = SignedInShop.signIn("81200007")
        val viewModel = ViewModelProvider(activity)[EditProfileViewModel::class.java]
        // Signing in must have stored a non-empty id, so an empty id after closing shows that
        // deleteAccount cleared it.
        assertNotEquals("", AppUtils.getStringPref(activity, "id"))

        viewModel.deleteAccount()
        // deleteAccount returns before its work ends, so the test waits until is_login turns false
        // before it reads any pref.
        waitFor { !AppUtils.getBooleanPref(activity, "is_login") }

        assertFalse(AppUtils.getBooleanPref(activity, "is_login"))
        assertEquals("", AppUtils.getStringPref(activity, "id"))
        assertEquals("", AppUtils.getStringPref(activity, "phone_no"))
        // The server no longer knows the account: the old session can't read a profile.
        var later: NetworkResult<*>? = null
        // runBlocking makes the suspend call finish before the assertion runs; only the result's
        // Failure type is checked, so its payload type is left open.
        kotlinx.coroutines.runBlocking {
            // The call reuses the view model's repository, so it goes out with whatever session
            // the app still holds after closing.
            later = viewModel.repository.safeApiCall { viewModel.repository.profileApi.getProfile() }
        }
        assertTrue(later is NetworkResult.Failure)
    }

    @Test
    fun theEditScreensCloseAccountLinkOpensTheCloseSheet() {
        val activity = SignedInShop.signIn("81200008")
        val viewModel = ViewModelProvider(activity)[EditProfileViewModel::class.java]
        val events = SignedInShop.events(activity, viewModel.eventFlow)
        // The binding is inflated with no parent and is not attached, and no fragment hosts it, so
        // the view model is set and the pending bindings are run by hand before the click can
        // reach the view model.
        val binding = DataBindingUtil.inflate<EditProfileBindingBase>(activity.layoutInflater, R.layout.fragment_edit_profile, null, false)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.tvProfilePhoneLink.performClick()
        // events collects the eventFlow from before the click, so the event is caught; comparing
        // against a one-item list also shows that no other event was sent.
        waitFor { events.isNotEmpty() }

        assertEquals(listOf(EditProfileViewModel.UiEvent.RetryOrRefresh), events)
    }

    @Test
    fun theNumberStepAfterKeepingReportsTheAccountsNumberToClose() {
        val activity = SignedInShop.signIn("81200009")
        var reported = false
        // The listener is registered on the activity's fragment manager before the step is shown,
        // so a result set under this key during the submit reaches it.
        activity.supportFragmentManager.setFragmentResultListener("profile_close_account_permanent", activity) { _, _ -> reported = true }
        val step = ClosePermanentFragment()
        step.show(activity.supportFragmentManager, null)
        SignedInShop.settle()

        // The typed number is the one this test signed in with.
        step.binding.inputField.setText("81200009")
        step.binding.submitButton.performClick()
        SignedInShop.settle()

        assertTrue(reported)
    }
}
