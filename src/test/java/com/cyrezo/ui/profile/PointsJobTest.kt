/*
 * Checks the points-history screen through the real navigation graph, and the membership tiers
 * through their view models, both against the test server. The first test navigates the main
 * screen's nav host and waits for the view model's tab list to fill. It then settles again so the
 * tab layout is built from that list before it is read. The second test carries the membership
 * arguments by hand. It takes the BundleData from the profile's navigate event, copies its fields
 * into MembershipViewModel's state, and then runs MembershipTiersLoader.getTiers and reads the
 * tiers it builds.
 */
package com.cyrezo.ui.profile

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.ui.profile.fragment.SaturdaysPointTransactionFragment
import androidx.lifecycle.viewModelScope
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.MembershipTiersLoader
import com.cyrezo.ui.profile.viewModel.MembershipViewModel
import com.cyrezo.ui.profile.viewModel.ProfileViewModel
import com.cyrezo.ui.profile.viewModel.getProfile
import com.cyrezo.util.BundleData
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
 * Points and membership: a new member's points history opens on its five labelled tabs, all empty, and the
 * membership screen lists the tiers in order with the second one chosen, each with its benefits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class PointsJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun aNewMembersPointsHistoryHasFiveEmptyTabs() {
        SignedInShop.signIn("81200401")
        val main = SignedInShop.mainScreen()
        // The destination is opened with an empty Bundle rather than with no arguments.
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.saturdaysPointTransactionFragment, Bundle())
        SignedInShop.settle()
        val points = main.screen<SaturdaysPointTransactionFragment>()
        val viewModel = points.viewModel
        // The tab states arrive asynchronously from the server; the second settle lets the screen
        // build its tabs from them before they are read.
        waitFor { viewModel.tabItem.saturdaysCashTypeTransactionViewStates.isNotEmpty() }
        SignedInShop.settle()

        val tabs = viewModel.tabItem.saturdaysCashTypeTransactionViewStates
        // The order of transaction types is the order of the tabs; the label list below relies on
        // that same order.
        assertEquals(listOf("all", "earned", "pending", "redeemed", "refunded"), tabs.map { it.transactionType })
        assertTrue(tabs.all { it.transactionViewState.isEmpty() })
        // Each tab of the screen is labelled with its group's title and count.
        val tabLayout = points.binding.tabLayout
        // Each label is the tab's title and count joined by a space, with the count in
        // parentheses; every count is 0 for a member with no transactions.
        assertEquals(listOf("All history (0)", "Earned (0)", "Pending (0)", "Redeemed (0)", "Refunded (0)"),
            (0 until tabLayout.tabCount).map { i -> tabLayout.getTabAt(i)!!.customView!!.let {
                "${it.findViewById<TextView>(R.id.tvTitle)!!.text} ${it.findViewById<TextView>(R.id.tvCount)!!.text}" } })
    }

    @Test
    fun theMembershipScreenListsTheTiersInOrder() {
        val screen = SignedInShop.signIn("81200402")
        val viewModel = SignedInShop.viewModel<MembershipViewModel>(screen)
        // The profile's membership badge hands the screen the member's balance, tier and the tier's range.
        val profile = SignedInShop.viewModel<ProfileViewModel>(screen)
        val profileEvents = SignedInShop.events(screen, profile.eventFlow)
        profile.viewModelScope.launch { profile.getProfile() }
        waitFor { profile.profile != null }
        // indonesia is set before openMembership, so the navigate event is built with that setting
        // in place.
        profile.settingsState.indonesia = true
        profile.openMembership()
        // This is a lambda, so each call filters the events collected so far again; lastOrNull on
        // the navigateTo key picks the membership event out of any others.
        val opened = { profileEvents.filterIsInstance<ProfileViewModel.ProfileEvent.NavigateEvent>().lastOrNull { it.navigateTo == "saturdays_membsership" } }
        waitFor { opened() != null }
        val arguments = opened()!!.any as BundleData
        // A new member's arguments carry tier 1 and the range 0 to 2999999.
        assertEquals(listOf(1, 0, 2999999), listOf(arguments.tierCode, arguments.minAmount, arguments.maxAmount))
        viewModel.membershipState.apply {
            // Each nullable argument falls back to 0, so every state field gets a number.
            closingBalance = arguments.closingBalance ?: 0
            tierCode = arguments.tierCode ?: 0
            minAmount = arguments.minAmount ?: 0
            maxAmount = arguments.maxAmount ?: 0
        }

        // getTiers suspends, so it is launched in the view model's scope, and the wait below ends
        // once it fills tierViewStates.
        viewModel.viewModelScope.launch { MembershipTiersLoader.getTiers(viewModel) }
        waitFor { viewModel.membershipState.tierViewStates.isNotEmpty() }

        val tiers = viewModel.membershipState.tierViewStates
        assertEquals(listOf("Blue", "Silver", "Black"), tiers.map { it.title })
        // The selected tier's code is 2, while the tierCode set in the state above is 1.
        assertEquals(2, viewModel.membershipState.selectedTierViewState?.tierCode)
        assertEquals(listOf(1, 2, 2), tiers.map { it.benefitViewStates.size })
    }
}
