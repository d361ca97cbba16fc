package com.cyrezo.ui.profile

import androidx.lifecycle.viewModelScope
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.profile.SignedInShop.waitFor
import com.cyrezo.ui.profile.viewModel.MembershipTiersLoader
import com.cyrezo.ui.profile.viewModel.MembershipViewModel
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel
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
 * Points and membership: a new member's points history opens on its five tabs, all empty, and the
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
        val screen = SignedInShop.signIn("81200401")
        val viewModel = SignedInShop.viewModel<SaturdaysCashTransactionViewModel>(screen)

        viewModel.viewModelScope.launch { viewModel.loadPointTransactions() }
        waitFor { viewModel.tabItem.saturdaysCashTypeTransactionViewStates.isNotEmpty() }

        val tabs = viewModel.tabItem.saturdaysCashTypeTransactionViewStates
        assertEquals(listOf("all", "earned", "pending", "redeemed", "refunded"), tabs.map { it.transactionType })
        assertTrue(tabs.all { it.transactionViewState.isEmpty() })
    }

    @Test
    fun theMembershipScreenListsTheTiersInOrder() {
        val screen = SignedInShop.signIn("81200402")
        val viewModel = SignedInShop.viewModel<MembershipViewModel>(screen)
        // What the screen takes from its arguments: the member's balance, tier and the tier's range.
        viewModel.membershipState.closingBalance = 0
        viewModel.membershipState.tierCode = 1
        viewModel.membershipState.minAmount = 0
        viewModel.membershipState.maxAmount = 2999999

        viewModel.viewModelScope.launch { MembershipTiersLoader.getTiers(viewModel) }
        waitFor { viewModel.membershipState.tierViewStates.isNotEmpty() }

        val tiers = viewModel.membershipState.tierViewStates
        assertEquals(listOf("Member", "Silver", "Gold"), tiers.map { it.title })
        assertEquals(2, viewModel.membershipState.selectedTierViewState?.tierCode)
        assertEquals(listOf(1, 2, 2), tiers.map { it.benefitViewStates.size })
    }
}
