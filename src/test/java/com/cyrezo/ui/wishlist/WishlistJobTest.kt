/*
 * These tests drive the wishlist through view models that SignedInShop builds as the app's graph
 * does, then poll the asynchronous server answers with waitFor. firstTopPick gives three of the
 * tests a home view model and its first top pick. The same onWishlistClick call on that pick
 * hearts the frame and, called again, un-hearts it. The back-icon test and the away-and-back test
 * move through the main activity's nav controller and call settle after each step so that
 * navigation and fragment creation have run before views or view models are read.
 */
package com.cyrezo.ui.wishlist

import app.events.AppUtils
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.ui.wishlist.fragment.FavoritesFragment
import app.home.model.ExploreTopPicksViewState
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.home.viewModel.HomeViewModel
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving frames to the wishlist with the heart on the home feed, then seeing and removing them on
 * the wishlist tab, through the screens' view models as the app's graph builds them; the wishlist
 * page's back icon leaves it. A frame taken off the wishlist while the user is away from it is gone
 * when the user comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class WishlistJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * picks is a lambda so each waitFor poll reads the feed afresh. first throws if the feed has
     * no top picks section at the moment it is called.
     */
    private fun firstTopPick(app: LoginRegisterActivity): Pair<HomeViewModel, app.filter.options.ProductViewState> {
        val home = SignedInShop.viewModel<HomeViewModel>(app)
        val picks = { (home.homeItems.homeItemList.first { it.viewState is ExploreTopPicksViewState }.viewState as ExploreTopPicksViewState).exploreTopPicksItemViewStateList }
        SignedInShop.waitFor { picks().isNotEmpty() }
        return home to picks().first()
    }

    @Test
    fun aHeartedFrameIsOnTheWishlistUntilRemoved() {
        val app = SignedInShop.signIn("81230025")
        val (home, arlo) = firstTopPick(app)
        // The sku is read before the click so the wishlist can later be compared against the frame
        // that was hearted.
        val sku = arlo.selectedVariantItemViewState?.variantItem?.skuCode

        home.onWishlistClick(arlo)
        SignedInShop.waitFor { arlo.selectedVariantItemViewState?.variantItem?.isWishlisted == true }

        val wishlist = SignedInShop.viewModel<WishlistViewModel>(app)
        // The argument is passed as it stands; the refetch further down uses load(false).
        wishlist.load(true)
        SignedInShop.waitFor { wishlist.viewState.wishlistItemViewState?.isNotEmpty() == true }
        assertEquals(listOf(sku), wishlist.viewState.wishlistItemViewState?.map { it.skuCode })

        wishlist.onRemoveClick(wishlist.viewState.wishlistItemViewState!!.single())
        SignedInShop.waitFor { wishlist.viewState.wishlistItemViewState?.isEmpty() == true }
        // The server no longer holds it either.
        val shown = wishlist.viewState.wishlistItemsAll
        wishlist.load(false)
        SignedInShop.waitFor { wishlist.viewState.wishlistItemsAll !== shown }
        assertEquals(emptyList<String?>(), wishlist.viewState.wishlistItemViewState?.map { it.skuCode })
    }

    @Test
    fun theHeartAsksALoggedOutUserToLogIn() {
        val app = SignedInShop.loginScreen()
        val (home, arlo) = firstTopPick(app)

        home.onWishlistClick(arlo)

        // first collects until a NavigateTo arrives. withTimeout fails the test after 5000 ms if
        // none comes.
        val event = runBlocking { withTimeout(5000) { home.eventFlow.first { it is HomeViewModel.UiEvent.NavigateTo } } }
        assertEquals(HomeViewModel.UiEvent.NavigateTo("login_or_create_account", null), event)
        // The logged-out tap must not have set the login flag.
        assertFalse(AppUtils.getBooleanPref(app, "is_login"))
    }

    @Test
    fun theWishlistPagesBackIconGoesBack() {
        SignedInShop.signIn("81230026")
        val main = SignedInShop.mainScreen()
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        navigation.navigate(R.id.action_go_to_favorites)
        settle()

        // executePendingBindings applies the page's data bindings, including its click handling,
        // before the back icon is clicked.
        val page = main.screen<FavoritesFragment>().binding
        page.executePendingBindings()
        page.imageView.performClick()
        settle()

        // The favourites page was opened from home, so leaving it must land on homeFragment.
        assertEquals(R.id.homeFragment, navigation.currentDestination?.id)
    }

    @Test
    fun aFrameTakenOffTheWishlistWhileAwayIsGoneOnReturn() {
        val app = SignedInShop.signIn("81230027")
        val (home, arlo) = firstTopPick(app)
        home.onWishlistClick(arlo)
        SignedInShop.waitFor { arlo.selectedVariantItemViewState?.variantItem?.isWishlisted == true }
        val main = SignedInShop.mainScreen()
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        navigation.navigate(R.id.action_go_to_favorites)
        settle()
        val page = main.screen<FavoritesFragment>().wishlistFragment
        // The page must be attached and hold the one hearted frame before its view model is kept
        // for the final check.
        SignedInShop.waitFor { page.isAdded && page.viewModel.viewState.wishlistItemViewState?.size == 1 }
        val wishlist = page.viewModel

        // Away from the wishlist, the frame's heart is tapped off (as on its product page), then back.
        navigation.navigate(R.id.action_go_to_cart)
        settle()
        // A second onWishlistClick on the same pick turns the heart off, flipping isWishlisted
        // from true to false, while the favourites page is off screen.
        home.onWishlistClick(arlo)
        SignedInShop.waitFor { arlo.selectedVariantItemViewState?.variantItem?.isWishlisted == false }
        // Popping the cart returns to the favourites page, which must refetch. The wait below
        // passes only once its list is empty.
        navigation.popBackStack()
        settle()

        SignedInShop.waitFor { wishlist.viewState.wishlistItemViewState?.isEmpty() == true }
        assertEquals(emptyList<String?>(), wishlist.viewState.wishlistItemViewState?.map { it.skuCode })
    }
}
