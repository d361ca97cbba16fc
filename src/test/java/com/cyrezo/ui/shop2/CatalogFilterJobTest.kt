package com.cyrezo.ui.shop2

import app.shop.adapter.FilterType
import app.shop.adapter.Intent
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.base.viewModel.MainViewModel
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Filtering and sorting the catalogue through the filter sheet's calls on the catalogue view model,
 * as the app's graph builds it, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CatalogFilterJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun ShopCatalogViewModel.frames() = state.products.filter { it.type == "item" }.mapNotNull { it.frameCode }

    @Test
    fun aFrameShapeFilterCountsThenShowsItsFramesAndSortingByPriceOrdersThem() {
        val app = SignedInShop.loginScreen()
        val main = SignedInShop.viewModel<MainViewModel>(app)
        val catalog = SignedInShop.viewModel<ShopCatalogViewModel>(app)
        catalog.updateCategory(1, main, false)
        catalog.loadCatalogueFilters()
        SignedInShop.waitFor { catalog.state.shapeOptions.isNotEmpty() && catalog.state.sortOptions.isNotEmpty() }

        // A tap on "round" in the sheet: the count of matching frames follows before the sheet closes.
        val round = catalog.state.shapeOptions.first { it.key == "round" }
        catalog.onIntent(Intent.ChangeFilters(FilterType.FRAME_SHAPE, round.title, round.id))
        val oneFrame = app.getString(R.string.one_frame)
        SignedInShop.waitFor { catalog.state.frameCountLabel == oneFrame }
        assertEquals(oneFrame, catalog.state.frameCountLabel)
        assertEquals(1, round.selected)
        // Each page answer brings the marks in line with the request: "round" stays marked.
        ShopCatalogViewModel.syncFilters(catalog)
        assertEquals(1, round.selected)

        // Closing the sheet reloads the grid with the filter.
        catalog.fetchFilteredCatalogue()
        SignedInShop.waitFor { catalog.frames() == listOf("ARLO") }
        assertEquals(listOf("ARLO"), catalog.frames())

        // The same tap again clears it; then "price, high to low" orders the whole category.
        catalog.onIntent(Intent.ChangeFilters(FilterType.FRAME_SHAPE, round.title, round.id))
        catalog.onSortOptionSelected(catalog.state.sortOptions.first { it.key == "price" && it.order == "desc" })
        catalog.fetchFilteredCatalogue()
        val byPrice = listOf("ECHO", "KEEL", "DUNE", "CATA", "JUNO", "IRIS")
        SignedInShop.waitFor { catalog.frames() == byPrice }
        assertEquals(byPrice, catalog.frames())
    }
}
