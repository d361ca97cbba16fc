/*
 * Drives NotificationViewModel's newsletter calls and the update-email sheet against the test
 * server. Each test collects a view model's eventFlow through SignedInShop.events before the call
 * that emits on it. Effects on the server are read back by loading the profile through
 * ProfileViewModel and checking what that load writes to the prefs, or what it puts in the
 * notifications navigation event. The sheet test swaps the thread's uncaught-exception handler
 * around its event, so a throw during the close is captured and asserted; it restores the previous
 * handler afterwards.
 */
package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import app.events.AppUtils
import app.profile.nav.UpdateEmailBottomSheetFragment
import com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.NotificationViewModel
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.ui.profile.viewModel.getProfile
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The newsletter switches: turning the email newsletter on is confirmed and the server keeps it,
 * so the next profile load saves is_newsletter_enabled; with no email saved the switch opens the
 * update-email sheet instead of calling the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class NotificationJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theEmailNewsletterSwitchIsKeptByTheServer() {
        val screen = SignedInShop.signIn("81200081")
        val viewModel = SignedInShop.viewModel<NotificationViewModel>(screen)
        val events = SignedInShop.events(screen, viewModel.eventFlow)

        viewModel.postPfMessageSettings(true, "dewi@example.com")
        waitFor { events.any { it is NotificationViewModel.UiEvent.ShowToast } }

        assertEquals(NotificationViewModel.UiEvent.ShowToast("Updated Successfully"),
            events.first { it is NotificationViewModel.UiEvent.ShowToast })
        val profile = SignedInShop.viewModel<ProfileViewModel>(screen)
        profile.viewModelScope.launch { profile.getProfile() }
        // The flag is read only after getProfile has set the profile, since that load is what
        // writes the pref.
        waitFor { profile.profile != null }
        assertTrue(AppUtils.getBooleanPref(screen, "is_newsletter_enabled"))
    }

    @Test
    fun theWhatsappSwitchOpensAsSaved() {
        val screen = SignedInShop.signIn("81200083")
        val viewModel = SignedInShop.viewModel<NotificationViewModel>(screen)
        val events = SignedInShop.events(screen, viewModel.eventFlow)
        viewModel.postEmailNotifications(true, "+6281200083")
        // The toast marks the call as done before the profile is loaded.
        waitFor { events.any { it is NotificationViewModel.UiEvent.ShowToast } }

        val profile = SignedInShop.viewModel<ProfileViewModel>(screen)
        val opened = SignedInShop.events(screen, profile.eventFlow)
        profile.viewModelScope.launch { profile.getProfile() }
        waitFor { profile.profile != null }
        // openNotifications is called only after the profile has loaded, so the navigation event
        // is built from the server's saved values.
        profile.openNotifications()
        waitFor { opened.any { it is ProfileViewModel.ProfileEvent.NavigateEvent } }

        // The cast exposes whatsappNotification, the value the notifications screen opens with.
        val open = opened.first { it is ProfileViewModel.ProfileEvent.NavigateEvent } as ProfileViewModel.ProfileEvent.NavigateEvent
        assertEquals(true, open.whatsappNotification)
    }

    @Test
    fun anEmailSavedFromTheSheetClosesItWithItsScreen() {
        val screen = SignedInShop.signIn("81200085")
        val sheet = UpdateEmailBottomSheetFragment()
        sheet.show(screen.supportFragmentManager, null)
        SignedInShop.settle()
        // The screen that opened the sheet closes on the result, and the sheet with it.
        screen.supportFragmentManager.setFragmentResultListener("email", screen) { _, _ ->
            screen.supportFragmentManager.beginTransaction().remove(sheet).commitNow()
        }

        var thrown: Throwable? = null
        // The previous handler is saved here and put back below, so capturing a throw does not
        // change how later tests handle one.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        // The view model comes from the sheet's own ViewModelStore, so the event goes to the
        // sheet's view model.
        ViewModelProvider(sheet)[UpdateEmailViewModel::class.java].onEvent(UpdateEmailViewModel.UpdateEmailEvent.InitEvent)
        SignedInShop.settle()
        Thread.currentThread().uncaughtExceptionHandler = handler

        assertFalse(sheet.isAdded)
        assertNull(thrown)
    }

    @Test
    fun withNoEmailTheSwitchAsksForOne() {
        val screen = SignedInShop.signIn("81200082")
        val viewModel = SignedInShop.viewModel<NotificationViewModel>(screen)
        val events = SignedInShop.events(screen, viewModel.eventFlow)

        // toString turns a missing pref into the text of null rather than failing, so the call
        // always receives a string.
        viewModel.postPfMessageSettings(true, AppUtils.getStringPref(screen, "email").toString())
        waitFor { events.isNotEmpty() }

        // The list must equal exactly one NavigateTo, so no toast or other event went out; the
        // pref staying false shows that nothing came back from the server.
        assertEquals(listOf(NotificationViewModel.UiEvent.NavigateTo("update_email_bottom_sheet_fragment")), events)
        assertFalse(AppUtils.getBooleanPref(screen, "is_newsletter_enabled"))
    }
}
