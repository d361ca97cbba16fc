/*
 * Fills the edit-profile view model through the same text watchers and gender listener that the
 * screen uses, then submits it. It checks the outcome in two places: the saved preferences, and
 * the profile as the test server returns it. profileOnServer launches getProfile in the profile
 * view model's own scope and waits for the profile to be set, so it reads the server's copy rather
 * than the phone's prefs. The second test sleeps for a fixed time instead of waiting on a
 * condition, because the outcome it expects is that nothing changes.
 */
package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import androidx.lifecycle.viewModelScope
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.ui.profile.viewModel.getProfile
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Editing the personal details: the edit screen's watchers, gender choice and date field fill the
 * view model, the save button submits; the phone keeps the new details and the server holds them.
 * With a name half typed and no gender picked, save sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class EditProfileJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun profileOnServer(screen: com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity): ProfileViewModel {
        val profile = SignedInShop.viewModel<ProfileViewModel>(screen)
        profile.viewModelScope.launch { profile.getProfile() }
        waitFor { profile.profile != null }
        return profile
    }

    @Test
    fun savedDetailsAreKeptOnThePhoneAndTheServer() {
        val screen = SignedInShop.signIn("81200061")
        val viewModel = SignedInShop.viewModel<EditProfileViewModel>(screen)

        // The arguments follow onTextChanged's order (text, start, before, count); count equals
        // the name's length, as if typed into an empty field.
        viewModel.firstNameWatcher.onTextChanged("Dewi", 0, 0, 4)
        viewModel.lastNameWatcher.onTextChanged("Lestari", 0, 0, 7)
        // No RadioGroup is passed; the choice travels only in the checked id.
        viewModel.genderListener.onCheckedChanged(null, R.id.rbFemale)
        // The date is converted from day-month-year to year-month-day before it is stored; the
        // saved value comes back with a time part added, as the asserts below show.
        viewModel.profileData.dob = AppUtils.changeDateFormat("17-05-1990", "dd-MM-yyyy", "yyyy-MM-dd")
        viewModel.submitProfile()
        // The wait is keyed on the first and last names, joined by a space, reaching the prefs.
        waitFor { AppUtils.getStringPref(screen, "name") == "Dewi Lestari" }

        assertEquals("Dewi Lestari", AppUtils.getStringPref(screen, "name"))
        assertEquals("1990-05-17T00:00:00", AppUtils.getStringPref(screen, "dob"))
        val onServer = profileOnServer(screen).profile!!
        assertEquals("Dewi Lestari", onServer.name)
        assertEquals("1990-05-17T00:00:00", onServer.dob)
        // Converting the saved value back to the day-month-year pattern gives the typed text
        // again, so a date field that reads this pref shows what was entered.
        assertEquals("17-05-1990", AppUtils.changeDateFormat(AppUtils.getStringPref(screen, "dob")!!, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"))
        // The female button is stored on the server as gender 0.
        assertEquals(0, onServer.gender)
    }

    @Test
    fun aHalfTypedNameWithNoGenderIsNotSent() {
        val screen = SignedInShop.signIn("81200062")
        val viewModel = SignedInShop.viewModel<EditProfileViewModel>(screen)

        viewModel.firstNameWatcher.onTextChanged("Dewi", 0, 0, 4)
        viewModel.submitProfile()
        // The sleep only leaves time for a request to land if one had been sent; the server-side
        // name must still be empty.
        Thread.sleep(300)

        assertTrue(profileOnServer(screen).profile!!.name.isNullOrEmpty())
    }
}
