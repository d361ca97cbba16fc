package com.cyrezo.ui.wishlist

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.RecentlyViewedBinding
import app.lists.RecentlyAdapter
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recently viewed frames: product pages a signed-in user opens are recorded by the detail screen's
 * view model and listed, latest first, by the recently viewed tab's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class RecentlyViewedJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun openedProductPagesAreListedLatestFirst() {
        val app = SignedInShop.signIn("81230026")
        val detail = SignedInShop.viewModel<ProductDetailViewModel>(app)
        detail.loadProduct("ARLO", 1, "ARLO-BLK-M", false, null)
        SignedInShop.waitFor { detail.productViewState.loadedFrameCode == "ARLO" }
        detail.loadProduct("HALO", 2, "HALO-WHT-M", false, null)
        SignedInShop.waitFor { detail.productViewState.loadedFrameCode == "HALO" }

        // What the Favourites screen does when the tab opens.
        val recently = SignedInShop.viewModel<RecentlyViewModel>(app)
        recently.viewModelScope.launch { recently.invokeRecentlyViewed() }
        SignedInShop.waitFor { recently.viewMode.recentlyViewItemViewState?.size == 2 }

        assertEquals(listOf("HALO-WHT-M", "ARLO-BLK-M"), recently.viewMode.recentlyViewItemViewState?.map { it.skuCode })
        assertEquals("1", recently.viewMode.eyeglassCountRecentView)
        assertEquals("1", recently.viewMode.sunglassCountRecentView)

        // The list lays both out as rows, in the list view (0) and in the grid (1).
        val rows = RecentlyAdapter(recently)
        rows.updateItems(recently.viewMode.recentlyViewItemViewState.orEmpty())
        for (viewType in listOf(0, 1)) rows.onBindViewHolder(rows.onCreateViewHolder(FrameLayout(app), viewType), 0)

        // The grid row's Buy starts the buy flow (not the wishlist).
        val events = SignedInShop.events(app, recently.eventFlow)
        val grid = rows.onCreateViewHolder(FrameLayout(app), 1).also { rows.onBindViewHolder(it, 0) }
        DataBindingUtil.getBinding<RecentlyViewedBinding>(grid.itemView)!!.apply { executePendingBindings() }.buyButton.performClick()
        SignedInShop.waitFor { events.any { it is RecentlyViewModel.Event.NavigateTo } }
        assertEquals("onrecentaddclick", events.filterIsInstance<RecentlyViewModel.Event.NavigateTo>().single().navigateTo)
    }
}
