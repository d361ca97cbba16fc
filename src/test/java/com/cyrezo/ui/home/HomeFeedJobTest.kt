/*
 * Exercises the home feed against the server SignedInShop starts. Tests cover the HomeViewModel's
 * section list and the real HomeAdapter and data-binding layouts bound to its items. They also
 * cover the catalogue screens that feed links open, and a popup that hides and restores the bottom
 * bar. Sections arrive asynchronously and in no fixed order, so each test polls with waitFor for
 * the ones it needs. Rows are built by calling adapter and binding methods directly rather than
 * through a RecyclerView, which lets each test choose exactly which item is bound.
 */
package com.cyrezo.ui.home

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.adapters.HomeAdapter
import app.databinding.ItemSublayoutDetailsMakeUsDifferentBinding
import app.databinding.WhatTheySayItemBinding
import app.home.model.DetailsMakesUsDifferentViewState
import app.home.model.ExploreTopPicksViewState
import app.home.model.RunningTextHeaderViewState
import app.home.model.WhatTheySayState
import app.ui.hilt.EmojiResultFragment
import app.ui.hilt.WatchExperienceVideoFragment2
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.home.fragment.HomeFragment
import com.cyrezo.ui.home.viewModel.HomeViewModel
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /**
     * Returns the state of the first feed item whose view state is ExploreTopPicksViewState. first
     * throws if no such item is in the list yet.
     */
    private fun HomeViewModel.topPicks() =
        (homeItems.homeItemList.first { it.viewState is ExploreTopPicksViewState }.viewState as ExploreTopPicksViewState)

    @Test
    fun theFeedShowsTheBestSellersAndTheCollections() {
        val home = SignedInShop.viewModel<HomeViewModel>(SignedInShop.loginScreen())

        // Top picks and the collection section are separate feed items that can load at different
        // times, so both must be present.
        SignedInShop.waitFor {
            home.topPicks().exploreTopPicksItemViewStateList.isNotEmpty() &&
                home.homeItems.homeItemList.any { it.sectionName == "collection" }
        }

        // Best-selling eyeglasses and sunglasses, each list ending in its "view more" entry.
        assertEquals(listOf("ARLO", "BRIO", "DUNE"), home.topPicks().exploreTopPicksItemViewStateList.filter { it.viewMoreViewState == null }.map { it.frameCode })
        // Entries with a viewMoreViewState are the trailing "view more" cards. Filtering them out
        // leaves only frames: three best-selling eyeglasses and two sunglasses.
        assertEquals(listOf("FJORD", "GALE"), home.topPicks().exploreTopPicksItemViewStateListSunGlasses.filter { it.viewMoreViewState == null }.map { it.frameCode })
        // Confirms the eyeglasses list ends in its "view more" card.
        assertTrue(home.topPicks().exploreTopPicksItemViewStateList.last().viewMoreViewState != null)
        assertTrue(home.homeItems.homeItemList.any { it.sectionName == "collection" })
    }

    @Test
    fun theNewArrivalsRowIsLaidOutAndTheRibbonCarriesItsWordsAndLinks() {
        val screen = SignedInShop.loginScreen()
        val home = SignedInShop.viewModel<HomeViewModel>(screen)
        // Returns the items of the first running-text header, or an empty list when the header or
        // its list is missing. This lets the wait condition call it before the header arrives.
        fun ribbons() = home.homeItems.homeItemList.firstNotNullOfOrNull { it.viewState as? RunningTextHeaderViewState }
            ?.runningTextItemViewStateList.orEmpty()
        SignedInShop.waitFor { home.homeItems.homeItemList.any { it.sectionName == "new_arrivals" } && ribbons().isNotEmpty() }

        // The feed's adapter lays the new-arrivals row out (it threw ClassCastException at inflate).
        val adapter = HomeAdapter(home, screen)
        adapter.updateItems(home.homeItems.homeItemList)
        val position = home.homeItems.homeItemList.indexOfFirst { it.sectionName == "new_arrivals" }
        // A bare FrameLayout is enough as the parent for inflating. onBindViewHolder then fills
        // the holder with the row's data.
        val holder = adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        assertTrue(holder is HomeAdapter.NewArrivalsHolder)

        assertEquals(listOf("Free shipping on every order", "Home try-on: book a slot"), ribbons().map { it.ribbonName })
        assertEquals(listOf("shopapp://app/Catalog", "shopapp://app/hto"), ribbons().map { it.ribbonUrl })
    }

    @Test
    fun gotItOnTheFeedbackThanksBringsTheBottomBarBack() {
        val main = SignedInShop.mainScreen()
        SignedInShop.settle()
        // The thanks popup is built with 5. Showing it hides the bottom navigation bar, and
        // tapping its summary card must bring the bar back.
        val thanks = EmojiResultFragment(5)
        thanks.show(main.supportFragmentManager, "ThanksYouPopupBottomSheetFragment")
        SignedInShop.settle()
        assertEquals(View.GONE, main.binding.navigationView.visibility)
        thanks.binding.summaryCard.performClick()
        SignedInShop.settle()
        assertEquals(View.VISIBLE, main.binding.navigationView.visibility)
    }

    /**
     * Finds the single ShopCatalogFragment under the nav host and returns, in catalogue order, the
     * frame codes of its products of type "item". Returns null when no catalogue, or more than
     * one, is shown.
     */
    private fun MainActivity.catalogFrames() = supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        .childFragmentManager.fragments.filterIsInstance<ShopCatalogFragment>().singleOrNull()
        ?.catalogViewModel?.state?.products?.filter { it.type == "item" }?.mapNotNull { it.frameCode }

    @Test
    fun homeItemsOpenTheCatalogueTheyNameAndNothingLeftFromTheLastOne() {
        val main = SignedInShop.mainScreen()
        SignedInShop.settle()
        // The collaboration card: its frame.
        MainActivity.navigateToShopCatalog(main, 1, pushCollection = arrayListOf("studio-x"))
        // pushCollection limits the catalogue to the studio-x collection, whose only frame is
        // ECHO.
        waitFor { main.catalogFrames() == listOf("ECHO") }
        assertEquals(listOf("ECHO"), main.catalogFrames())
        // The New arrivals banner: every frame, newest first.
        main.handleDeepLink(listOf("CatalogDetails", "new", "new_arrival", "1"), null)
        // The new-arrival link must drop the previous collection filter and show all six frames,
        // newest first.
        waitFor { main.catalogFrames() == listOf("BRIO", "CATA", "ECHO", "ARLO", "DUNE", "IRIS") }
        assertEquals(listOf("BRIO", "CATA", "ECHO", "ARLO", "DUNE", "IRIS"), main.catalogFrames())
        // The collection banner, then a top-picks "view more": every frame again.
        main.handleDeepLink(listOf("Collection", "studio-x", "1", "0"), null)
        // Re-applying the collection filter first means the next step starts from a filtered
        // catalogue.
        waitFor { main.catalogFrames() == listOf("ECHO") }
        // A sort request that names only category 1 and bestseller must still clear the collection
        // filter. Six frames return, led by the three best sellers the feed showed.
        main.goToCatalogWithSortFilter(BundleData(productCategoryType = 1, sortKey = "bestseller", sortOrder = "desc"))
        waitFor { main.catalogFrames()?.size == 6 }
        assertEquals(listOf("ARLO", "BRIO", "DUNE"), main.catalogFrames()?.take(3))
    }

    @Test
    fun theTopPicksSunglassesOpenTheSunglassesAndAFeatureCardShowsItsWords() {
        val screen = SignedInShop.loginScreen()
        val home = SignedInShop.viewModel<HomeViewModel>(screen)
        waitFor { home.homeItems.homeItemList.any { it.viewState is ExploreTopPicksViewState } }
        // Collecting starts before the tap, so the event the tap emits is recorded.
        val events = SignedInShop.events(screen, home.eventFlow)
        val adapter = HomeAdapter(home, screen)
        adapter.updateItems(home.homeItems.homeItemList)
        val position = home.homeItems.homeItemList.indexOfFirst { it.viewState is ExploreTopPicksViewState }
        val holder = adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(position))
        // Binding attaches the click listeners. The walk below clicks the Sunglasses label's first
        // clickable ancestor, or the label itself if it is clickable.
        adapter.onBindViewHolder(holder, position)
        // A tap on the Sunglasses label reaches the area around it.
        generateSequence(holder.itemView.findViewById<View>(R.id.tv_option_two_explore)) { it.parent as? View }
            .first { it.isClickable }.performClick()
        waitFor { events.any { it is HomeViewModel.UiEvent.OpenCatalogWithFilter } }
        // Exactly one OpenCatalogWithFilter must arrive, and its bundle selects category 2, the
        // sunglasses.
        assertEquals(2, events.filterIsInstance<HomeViewModel.UiEvent.OpenCatalogWithFilter>().single().bundleData?.productCategoryType)

        // The feature card is inflated on its own. executePendingBindings applies its binding at
        // once instead of on the next frame.
        val card = ItemSublayoutDetailsMakeUsDifferentBinding.inflate(LayoutInflater.from(screen), null, false)
        // firstNotNullOf throws if the feed has no DetailsMakesUsDifferentViewState section.
        card.homeState = home.homeItems.homeItemList.firstNotNullOf { it.viewState as? DetailsMakesUsDifferentViewState }
            .detailsMakesUsDifferentItemViewStateList.first()
        card.executePendingBindings()
        assertEquals("Originality", card.titleText.text.toString())
        assertEquals("Every frame is our own original design.", card.subtitleText.text.toString())
    }

    @Test
    fun aWhatTheySayRowNamesItsInfluencer() {
        val screen = SignedInShop.loginScreen()
        val home = SignedInShop.viewModel<HomeViewModel>(screen)
        waitFor { home.homeItems.homeItemList.any { it.sectionName == "what_they_say" } }
        val row = WhatTheySayItemBinding.inflate(LayoutInflater.from(screen), null, false)
        // Binds the first influencer entry. The handle line must read "@" followed by that
        // influencer's name.
        row.setProduct((home.homeItems.homeItemList.first { it.sectionName == "what_they_say" }.viewState as WhatTheySayState)
            .whatTheySayItemViewStateList.first())
        row.executePendingBindings()
        // The handle line names the influencer (it read the row's list position, "@1").
        assertEquals("@Dina", row.influencerNameText.text.toString())
    }

    @Test
    fun aWhatTheySayCardOpensItsVideoAndItsButtonPlaysIt() {
        val main = SignedInShop.mainScreen()
        // Takes the HomeFragment hosted by the main activity, so the row below shares the screen's
        // own view model.
        val homeScreen = main.screen<HomeFragment>()
        waitFor { homeScreen.viewModel.homeItems.homeItemList.any { it.sectionName == "what_they_say" } }
        val row = WhatTheySayItemBinding.inflate(LayoutInflater.from(main), null, false)
        row.setProduct((homeScreen.viewModel.homeItems.homeItemList.first { it.sectionName == "what_they_say" }.viewState as WhatTheySayState)
            .whatTheySayItemViewStateList.first())
        // The row gets the home screen's view model, so its clicks go through the same instance
        // the screen uses.
        row.setViewModel(homeScreen.viewModel)
        row.executePendingBindings()
        // The card opens its video link (its event was dropped without one) and its button shows.
        row.root.performClick()
        SignedInShop.settle()
        // The card's click starts an activity whose data is the video's relative path. The shadow
        // hands back that intent.
        assertEquals("influencers/dina_experience.mp4", shadowOf(main).nextStartedActivity?.data?.toString())
        assertEquals(View.VISIBLE, row.watchExperienceButton.visibility)
        row.watchExperienceButton.performClick()
        SignedInShop.settle()
        // The watch button adds the video player as a child of the home fragment, tagged with the
        // player class's full name.
        assertTrue(homeScreen.childFragmentManager.findFragmentByTag(WatchExperienceVideoFragment2::class.java.name) != null)
    }
}
