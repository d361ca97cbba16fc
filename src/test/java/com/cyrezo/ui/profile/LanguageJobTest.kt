package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import android.content.res.Configuration
import android.os.LocaleList
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.findNavController
import app.events.AppUtils
import app.ui.dialogs.LanguageDialog
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.home.fragment.ProfileFragment
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import model.StringResource
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Changing the app language from the profile settings: the language sheet, shown over the main
 * screen, saves Bahasa Indonesia and applies it as the app's locale, the settings row then names
 * it and the profile reads Indonesian, and choosing English again switches back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class LanguageJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun pick(main: MainActivity, indonesian: Boolean) {
        val sheet = LanguageDialog()
        sheet.showNow(main.supportFragmentManager, "LanguageFragment")
        (if (indonesian) sheet.binding.leftCard else sheet.binding.rightCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun settingsRow(main: MainActivity): StringResource {
        val profile = ViewModelProvider(main)[ProfileViewModel::class.java]
        profile.loadSettings()
        return profile.settingsState.selectedLanguage
    }

    /** As the phone does once the app sets its locales: applies them to the app's configuration; the main
     *  screen started again (as the phone recreates it) is returned at the profile. */
    private fun profileAgain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val config = Configuration(app.resources.configuration)
        config.setLocales(LocaleList.forLanguageTags(AppCompatDelegate.getApplicationLocales().toLanguageTags()))
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        val main = SignedInShop.mainScreen()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.profileFragment)
        settle()
        return main
    }

    @Test
    fun bahasaIndonesiaIsSavedAppliedAndShownThenEnglishAgain() {
        val main = SignedInShop.mainScreen()

        pick(main, indonesian = true)
        assertEquals("id", AppUtils.getStringPref(main, "saved_language"))
        assertEquals("id", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(StringResource(R.string.bahasa_indonesia), settingsRow(main))
        val indonesian = profileAgain()
        assertTrue(SignedInShop.textsShown(indonesian.screen<ProfileFragment>().requireView()).contains("Bahasa"))

        pick(indonesian, indonesian = false)
        assertEquals("en", AppUtils.getStringPref(main, "saved_language"))
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(StringResource(R.string.english), settingsRow(indonesian))
        assertTrue(SignedInShop.textsShown(profileAgain().screen<ProfileFragment>().requireView()).contains("Language"))
    }
}
