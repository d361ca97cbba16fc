package com.cyrezo.ui.home

import app.home.model.ExploreTopPicksViewState
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.home.viewModel.HomeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Browsing the home feed: the home screen's view model, as the app's graph builds it, fills its
 * sections from the replacement server's landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class HomeFeedJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun HomeViewModel.topPicks() =
        (homeItems.homeItemList.first { it.viewState is ExploreTopPicksViewState }.viewState as ExploreTopPicksViewState)

    @Test
    fun theFeedShowsTheBestSellersAndTheCollections() {
        val home = SignedInShop.viewModel<HomeViewModel>(SignedInShop.loginScreen())

        SignedInShop.waitFor {
            home.topPicks().exploreTopPicksItemViewStateList.isNotEmpty() &&
                home.homeItems.homeItemList.any { it.sectionName == "collection" }
        }

        // Best-selling eyeglasses and sunglasses, each list ending in its "view more" entry.
        assertEquals(listOf("ARLO", "BRIO", "DUNE"), home.topPicks().exploreTopPicksItemViewStateList.filter { it.viewMoreViewState == null }.map { it.frameCode })
        assertEquals(listOf("FJORD", "GALE"), home.topPicks().exploreTopPicksItemViewStateListSunGlasses.filter { it.viewMoreViewState == null }.map { it.frameCode })
        assertTrue(home.topPicks().exploreTopPicksItemViewStateList.last().viewMoreViewState != null)
        assertTrue(home.homeItems.homeItemList.any { it.sectionName == "collection" })
    }
}
