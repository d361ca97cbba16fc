package com.cyrezo.ui.shop2

import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Browsing the catalogue by category and collection through the catalogue screen's view model, as
 * the app's graph builds it, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CatalogJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** The frames of the grid, in the server's recommended order, as a set. */
    private fun ShopCatalogViewModel.frames() = state.products.filter { it.type == "item" }.mapNotNull { it.frameCode }.toSet()

    private fun ShopCatalogViewModel.shows(vararg codes: String): Set<String> {
        SignedInShop.waitFor { frames() == codes.toSet() }
        return frames()
    }

    @Test
    fun eachCategoryAndCollectionTabShowsItsFrames() {
        val app = SignedInShop.loginScreen()
        val main = SignedInShop.viewModel<MainViewModel>(app)
        val catalog = SignedInShop.viewModel<ShopCatalogViewModel>(app)

        // The Eyeglasses (its first page) and Sunglasses tabs.
        catalog.updateCategory(1, main, true)
        assertEquals(setOf("ARLO", "BRIO", "CATA", "DUNE", "ECHO", "IRIS"), catalog.shows("ARLO", "BRIO", "CATA", "DUNE", "ECHO", "IRIS"))
        // The first page opens with the banner carousel.
        assertTrue(catalog.state.products.first().bannerItems!!.isNotEmpty())
        catalog.updateCategory(2, main, true)
        assertEquals(setOf("FJORD", "GALE", "HALO"), catalog.shows("FJORD", "GALE", "HALO"))
        assertEquals(2, main.selectedCategory)

        // A collection tab, then the collaborations tab, of the eyeglasses.
        catalog.updateCategory(1, main, false)
        catalog.updateForSpecialCollaboration1("vibe")
        assertEquals(setOf("CATA"), catalog.shows("CATA"))
        catalog.updateForSpecialCollaboration1()
        assertEquals(setOf("ECHO"), catalog.shows("ECHO"))

        // The sunglasses' collaborations tab holds none: its count says so (it kept the last tab's).
        catalog.updateCategory(2, main, false)
        catalog.updateForSpecialCollaboration1()
        val noFrames = app.getString(R.string.no_frames)
        SignedInShop.waitFor { catalog.state.frameCountLabel == noFrames }
        assertEquals(noFrames, catalog.state.frameCountLabel)
    }
}
