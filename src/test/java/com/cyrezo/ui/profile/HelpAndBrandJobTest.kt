/*
 * Opens the profile tab in the main screen's nav host, finds the ProfileFragment among the host's
 * child fragments and sends two events through its view model. The Need-help event is checked
 * through the next activity that Robolectric records as started. The FAQ event is checked through
 * the nav controller's current destination and the arguments stored on its back-stack entry.
 */
package com.cyrezo.ui.profile

import com.cyrezo.SignedInShop.settle
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.home.fragment.ProfileFragment
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.util.BundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Getting help and brand information from the profile's rows: the FAQ opens in the in-app web
 * page, "Need help" hands over to a WhatsApp chat with the shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class HelpAndBrandJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theFaqOpensInAppAndNeedHelpStartsAChat() {
        val main = SignedInShop.mainScreen()
        val navController = main.findNavController(R.id.navHostFragmentMain)
        navController.navigate(R.id.profileFragment)
        // settle lets the navigation and its fragment transactions finish, so the profile fragment
        // is in the host's child fragment manager when it is looked up.
        settle()
        val host: Fragment = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        // single() fails if the host holds no ProfileFragment, or more than one.
        val profile = host.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()

        profile.viewModel.sendEvent(ProfileViewModel.Event.NeedHelp)
        settle()
        // nextStartedActivity hands back the intent the activity started, so the chat is checked
        // without any app having to handle it.
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send/"))

        profile.viewModel.sendEvent(ProfileViewModel.Event.Faq)
        settle()
        assertEquals(R.id.webviewFragment, navController.currentDestination?.id)
        // The page's arguments are found by type, not by key: the first BundleData among the
        // entry's arguments carries the page URL.
        val page = navController.currentBackStackEntry?.arguments?.let { args ->
            args.keySet().mapNotNull { args.get(it) as? BundleData }.firstOrNull()
        }
        assertTrue(page?.url.orEmpty().contains("/faq"))
    }
}
