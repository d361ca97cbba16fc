/*
 * Opens Brio's product page, asks its view model for the size detail, and follows the size-detail
 * screen through its width tabs to the home try-on tab. The bundle handed to the size detail
 * carries the frame's shape and its medium measurements. Guide texts are read from the pager's
 * page fragments, found by tag. Each read follows a wait, since a guide page exists only once the
 * pager has created it.
 */
package com.cyrezo.ui.pdp

import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.databinding.ThreeTextSectionBinding
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import com.cyrezo.ui.pdp.fragment.ProductSizeDetailFragment
import com.cyrezo.ui.pdp.fragment.SizeGuideFragment
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The size guide: "What's my size" on a product page opens the size detail with the chosen
 * frame's measurements, its tabs show the guide for each width, and "still not sure" leads to the
 * home try-on tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class SizeGuideJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** The description on the size guide page the pager shows at that position. */
    private fun MainActivity.guideText(position: Int): String =
        ((supportFragmentManager.findFragmentByTag("f$position") as SizeGuideFragment?)?.binding as ThreeTextSectionBinding?)
            ?.messageText?.text?.toString().orEmpty()

    @Test
    fun whatsMySizeShowsTheMeasurementsAndAGuidePerWidth() {
        val main = SignedInShop.mainScreen()
        settle()
        val navController = main.findNavController(R.id.navHostFragmentMain)
        navController.navigate(
            R.id.productDetailFragment,
            bundleOf("bundleData" to BundleData().apply {
                frameCode = "BRIO"
                productCategoryType = 1
                skuCode = "BRIO-CLR-M"
            })
        )
        settle()
        val product = main.screen<ProductDetailFragment>().viewModel
        waitFor { product.productViewState.loadedFrameCode == "BRIO" }

        // Called after the load wait, so productViewState already holds Brio when it is passed.
        product.openProductSizeDetail(product.productViewState)
        settle()

        assertEquals(R.id.productSizeDetailFragment, navController.currentDestination?.id)
        val frame = navController.currentBackStackEntry?.arguments?.get("bundleData") as BundleData
        assertEquals("BRIO", frame.frameCode)
        assertEquals("square", frame.frameShape)
        // The medium size's measurements, in mm.
        assertEquals(listOf("19", "51", "136"), listOf(frame.bridgeWidth, frame.lensWidth, frame.frontWidth))

        // One tab per width, in the order the tabs are shown.
        val sizeDetail = main.screen<ProductSizeDetailFragment>()
        val tabs = sizeDetail.binding.tabLayout
        assertEquals(
            listOf("Narrow", "Medium", "Wide", "Extra wide"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // FragmentStateAdapter tags its page fragments "f" plus the item id. guideText returns an
        // empty string while that fragment is absent, so this waits instead of failing on the
        // first read.
        waitFor { main.guideText(0).isNotEmpty() }
        assertEquals("Narrow: for faces up to 130 mm wide", main.guideText(0))

        // Only after tab 2 is selected is its page awaited, and both the f2 fragment and its text
        // are checked before reading.
        tabs.getTabAt(2)!!.select()
        waitFor { main.supportFragmentManager.findFragmentByTag("f2") != null && main.guideText(2).isNotEmpty() }
        assertEquals("Wide: for faces 138 to 145 mm wide", main.guideText(2))

        // Still not sure: the button leaves for the home try-on tab.
        sizeDetail.binding.sizeButton.performClick()
        // The destination is polled after the click until it is the try-on tab, so the navigation
        // is not assumed to have happened at once.
        waitFor { navController.currentDestination?.id == R.id.htoFragment }
        assertEquals(R.id.htoFragment, navController.currentDestination?.id)
    }
}
