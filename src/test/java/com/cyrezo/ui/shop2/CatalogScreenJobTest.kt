package com.cyrezo.ui.shop2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import com.cyrezo.util.BundleData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The catalogue screen itself (the Shop tab of the main screen): its category tabs, a collection
 * tab, the next page as the grid is scrolled to its end, the try-on button, and the sort the home
 * try-on "Done" hands it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CatalogScreenJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    private fun ShopCatalogViewModel.frames() = state.products.filter { it.type == "item" }.mapNotNull { it.frameCode }

    /**
     * Taps the collection tab showing [name] and gives its code. A rebuilt tab row shows the layout's
     * default word until its next frame and drops taps until it listens again a second later, so
     * the tap waits for both.
     */
    private fun chooseCollection(shop: ShopCatalogFragment, name: String): String {
        val tabs = shop.binding.bottomBar
        val listeners = TabLayout::class.java.getDeclaredField("selectedListeners").apply { isAccessible = true }
        fun named() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .filter { it.customView!!.findViewById<AppCompatTextView>(R.id.textView)!!.text == name }
        waitFor { (listeners.get(tabs) as List<*>).isNotEmpty() && named().size == 1 }
        val tab = named().single()
        val code = tab.customView!!.tag.toString()
        tab.select()
        return code
    }

    private fun shop(main: MainActivity): ShopCatalogFragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.shopCatalogFragment
        settle()
        return main.screen()
    }

    @Test
    fun aCollectionTabStaysTheGridPagesOnAndTryOnOpens() {
        val main = SignedInShop.mainScreen()
        val shop = shop(main)
        val catalog = shop.catalogViewModel
        waitFor { catalog.frames().size == 6 }
        assertEquals(View.VISIBLE, shop.binding.footerLayout.visibility)
        assertEquals(2, shop.binding.footerLayout.tabCount)

        // Scrolling the grid to its end asks for the second page of the eyeglasses (swiped again, as
        // a user would, while a late answer for the first page leaves it at six).
        val scroll = shop.binding.product
        settle()
        waitFor {
            if (catalog.frames().size == 6) scroll.run { scrollTo(0, 0); scrollTo(0, getChildAt(0).measuredHeight) }
            catalog.frames().size == 8
        }
        assertEquals(listOf("ARLO", "BRIO", "CATA", "DUNE", "ECHO", "IRIS", "JUNO", "KEEL"), catalog.frames().sorted())

        // The Classic tab, once its listener is on: the tabs are rebuilt as its filters load, and it stays chosen.
        settle()
        val code = chooseCollection(shop, "Classic")
        waitFor { catalog.frames().sorted() == listOf("ARLO", "BRIO", "IRIS", "JUNO") }
        settle()
        assertEquals(code, catalog.filterRequest.collection)
        assertEquals(listOf("ARLO", "BRIO", "IRIS", "JUNO"), catalog.frames().sorted())

        // Collaborations, then All collection again (the rebuilt tabs keep Collaborations chosen).
        chooseCollection(shop, "Collaborations")
        waitFor { catalog.frames() == listOf("ECHO") }
        chooseCollection(shop, "All collection")
        waitFor { catalog.frames().size == 6 }
        assertEquals(6, catalog.frames().size)

        // The try-on button opens the try-on screen (which then opens its capture page).
        shop.binding.root.findViewById<View>(R.id.ll2)!!.performClick()
        settle()
        main.findNavController(R.id.navHostFragmentMain).getBackStackEntry(R.id.vtoFragment)
    }

    @Test
    fun aSortChosenAfterAProductPageClosesTheSheetAndReorders() {
        val main = SignedInShop.mainScreen()
        val shop = shop(main)
        val catalog = shop.catalogViewModel
        waitFor { catalog.frames().size == 6 }
        val nav = main.findNavController(R.id.navHostFragmentMain)
        nav.navigate(R.id.productDetailFragment, bundleOf("bundleData" to BundleData().apply { frameCode = "ARLO"; productCategoryType = 1; skuCode = "ARLO-BLK-M" }))
        settle()
        nav.popBackStack()
        settle()
        // Each order chosen in the sheet closes it and reorders the grid.
        for ((order, first) in listOf("Price: high to low" to "ECHO", "Price: low to high" to "ARLO")) {
            catalog.emitEvent(ShopCatalogViewModel.CatalogEvent.NavigateTo("sort_by", null))
            settle()
            catalog.onSortOptionSelected(catalog.state.sortOptions.single { it.label == order })
            waitFor { catalog.frames().firstOrNull() == first }
            assertNull(shop.parentFragmentManager.findFragmentByTag("CatalogueFiltersFragment"))
            assertEquals(first, catalog.frames().first())
        }
    }

    @Test
    fun theSunglassesTabAndItsCollectionStayAfterAProductPage() {
        val main = SignedInShop.mainScreen()
        val shop = shop(main)
        val catalog = shop.catalogViewModel
        waitFor { catalog.frames().size == 6 }
        shop.binding.footerLayout.getTabAt(1)!!.select()
        waitFor { catalog.frames().sorted() == listOf("FJORD", "GALE", "HALO") }
        settle()
        val code = chooseCollection(shop, "Vibe")
        waitFor { catalog.frames() == listOf("HALO") }
        val nav = main.findNavController(R.id.navHostFragmentMain)
        nav.navigate(R.id.productDetailFragment, bundleOf("bundleData" to BundleData().apply { frameCode = "HALO"; productCategoryType = 2; skuCode = "HALO-HNY-M" }))
        settle()
        // Back on the catalogue, the tab is selected again as it was: Sunglasses, Vibe, one frame.
        nav.popBackStack()
        settle()
        assertEquals(1, main.screen<ShopCatalogFragment>().binding.footerLayout.selectedTabPosition)
        assertEquals(2, catalog.categoryType)
        assertEquals(code, catalog.filterRequest.collection)
        waitFor { catalog.frames() == listOf("HALO") }
        assertEquals(listOf("HALO"), catalog.frames())
    }

    @Test
    fun doneOnTheHomeTryOnThankYouPageShowsNewArrivalsFirst() {
        val main = SignedInShop.mainScreen()
        settle()
        // What the thank-you page's Done does.
        main.goToCatalogWithSortFilter(BundleData(sortKey = "new_arrival", sortOrder = "desc"))
        settle()
        val catalog = main.screen<ShopCatalogFragment>().catalogViewModel
        val newFirst = listOf("BRIO", "CATA", "ECHO", "ARLO", "DUNE", "IRIS")
        waitFor { catalog.frames() == newFirst }
        assertEquals("new_arrival", catalog.filterRequest.sortBy.key)
        assertEquals(newFirst, catalog.frames())
    }
}
