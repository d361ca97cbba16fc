/*
 * Checks the shopping-country choice through SignedInShop, which starts the server for the class,
 * builds signed-in login or main screens, and provides settle() to let pending work finish between
 * steps. Each test opens the region screen, clicks a region button, and then reads the stored
 * "shopping_country" preference and where navigation ended up. The order of navigate, settle,
 * click, settle matters, because the views and the new destination only exist after settling.
 */
package com.cyrezo.ui.loginRegister

import com.cyrezo.SignedInShop.settle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LoginRegisterBinding
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.loginRegister.fragment.SelectCountryFragment
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing where to shop (Indonesia, Singapore or worldwide) on the shopping-country screen of
 * the login flow: the choice is kept for prices and payment, and the login moves on to its intro.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ShoppingRegionJobTest {

    /**
     * Starts the shared server once before this class's tests and stops it after them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theChosenRegionIsKeptAndTheLoginMovesOn() {
        val login = SignedInShop.loginScreen()
        val navController = login.findNavController(R.id.login_register_host)
        // After a choice the graph moves on to loginRegisterHomeFragment, so the region screen has
        // to be opened again before the second choice.
        navController.navigate(R.id.selectCountryProfileFragment)
        settle()

        // btnContinue2 stores "singapore". In the profile test below it also restarts the main
        // screen.
        login.findViewById<View>(R.id.btnContinue2)!!.performClick()
        settle()
        assertEquals("singapore", AppUtils.getStringPref(login, "shopping_country"))
        assertEquals(R.id.loginRegisterHomeFragment, navController.currentDestination?.id)

        navController.navigate(R.id.selectCountryProfileFragment)
        settle()
        // btnContinue3 stores "world_wide".
        login.findViewById<View>(R.id.btnContinue3)!!.performClick()
        settle()
        assertEquals("world_wide", AppUtils.getStringPref(login, "shopping_country"))
        assertEquals(R.id.loginRegisterHomeFragment, navController.currentDestination?.id)
    }

    @Test
    fun signingInAsksForTheRegionBeforeThePhone() {
        val login = SignedInShop.loginScreen()
        // A NavigateTo event with its default arguments is what sends the flow to the region step
        // first.
        login.viewModel.onEvent(LoginRegisterViewModel.ViewEvent.NavigateTo())
        settle()
        val host = login.supportFragmentManager.findFragmentById(R.id.login_register_host) as NavHostFragment
        assertEquals(SelectCountryFragment::class.java.name, (host.navController.currentDestination as FragmentNavigator.Destination).className)

        // The region fragment's binding is cast to LoginRegisterBinding, and its pending bindings
        // are run before the click.
        val region = (host.childFragmentManager.primaryNavigationFragment as SelectCountryFragment).binding as LoginRegisterBinding
        region.executePendingBindings()
        // This button also stores "singapore" and then opens the login_or_create_account sheet for
        // the phone.
        region.registerButton.performClick()
        settle()
        assertEquals("singapore", AppUtils.getStringPref(login, "shopping_country"))
        assertNotNull(login.supportFragmentManager.findFragmentByTag("login_or_create_account"))
    }

    @Test
    fun changingTheRegionFromTheProfileRestartsTheShopWithItsPrices() {
        val main = SignedInShop.mainScreen()
        val navController = main.findNavController(R.id.navHostFragmentMain)
        navController.navigate(R.id.action_goto_select_country_fragment)
        settle()
        // Its back arrow goes back in the main screen's graph.
        main.findViewById<View>(R.id.imgBack)!!.performClick()
        settle()
        assertNotEquals(R.id.selectCountryProfileFragment, navController.currentDestination?.id)
        navController.navigate(R.id.action_goto_select_country_fragment)
        settle()

        main.findViewById<View>(R.id.btnContinue2)!!.performClick()
        settle()

        assertEquals("singapore", AppUtils.getStringPref(main, "shopping_country"))
        // The restart shows up as a newly started MainActivity on the shadow activity.
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart?.component?.className)
    }
}
