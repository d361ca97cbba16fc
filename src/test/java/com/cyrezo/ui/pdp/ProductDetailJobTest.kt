/*
 * Exercises both product detail screens, ProductDetailFragment and the ProductDetailV2Fragment
 * that Home opens, against one server shared by the class. Most tests navigate with a BundleData
 * carrying a frame code, category 1 and a sku. They wait until the view model reports that frame
 * as loaded, then click views in the layout and check the view model state or navigation
 * destination that results. The helpers brioPage and homePage hold that open-and-wait sequence so
 * each test starts from a loaded page, and settle follows every navigation or click before the UI
 * is read.
 */
package com.cyrezo.ui.pdp

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LensSelectionBinding2
import app.databinding.ProductDescriptionBinding
import app.vto.base.VtoActivity
import app.vto.base.VtoEntryFragment
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.others.ColorProductAdapter
import com.cyrezo.ui.base.others.ColorStrip
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import com.cyrezo.util.BundleData
import databinding.ProductDetailV2Binding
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
 * Opening a product's page through the detail screen's view model, as the app's graph builds it,
 * with what a tap on a frame passes (frame code, category and the tapped colour's sku).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class ProductDetailJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun theProductPageShowsTheFrameWithTheTappedColourSelected() {
        // The view model is built for the login screen with no product fragment shown, so this
        // test checks only view-model state.
        val detail = SignedInShop.viewModel<ProductDetailViewModel>(SignedInShop.loginScreen())

        detail.loadProduct("BRIO", 1, "BRIO-CLR-M", false, null)
        // Both conditions are awaited so that catalogueItemList is already filled when the last
        // assertion reads it.
        SignedInShop.waitFor { detail.productViewState.loadedFrameCode == "BRIO" && detail.variantGroups.catalogueItemList.isNotEmpty() }

        val product = detail.productViewState
        assertEquals("BRIO", product.title)
        assertEquals(2, product.variants.size)
        assertEquals("BRIO-CLR-M", product.selectedVariantItemViewState?.variantItem?.skuCode)
        // Index 1 of the two variants, which matches the clear swatch that the next test finds at
        // position 1.
        assertEquals(1, product.defaultSelectedColorPosition)
        // The colour is made in medium only, so medium is the size chosen.
        assertEquals("medium", product.selectedVariant.selectedSize.key)
        // The page goes on to its "you may also like" frames.
        assertTrue(detail.variantGroups.catalogueItemList.isNotEmpty())
    }

    /** The product page of Brio in navy, opened the way a frame tap opens it. */
    private fun brioPage(): ProductDetailFragment {
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.productDetailFragment, bundleOf("bundleData" to
            BundleData().apply { frameCode = "BRIO"; productCategoryType = 1; skuCode = "BRIO-NVY-M" }))
        settle()
        val page = main.screen<ProductDetailFragment>()
        // The wait covers the frame and its reviews together, so tests using this page can assert
        // on reviewState without a wait of their own.
        waitFor { page.viewModel.productViewState.loadedFrameCode == "BRIO" && page.viewModel.reviewState.allReviews?.isNotEmpty() == true }
        settle()
        return page
    }

    @Test
    fun aTappedColourShowsItsVariantAndTheFramesReviewsShow() {
        val page = brioPage()
        val product = page.viewModel
        // The seed's reviews of Brio open the page's review section.
        assertEquals(true, product.reviewState.showReviewSection)
        // Five reviews in all, while the V2 page further down lists only two on its first page.
        assertEquals(5, product.reviewState.allReviews?.size)

        // The second swatch of the page's own colour strip shows its variant's colour (clear, dcdcdc).
        val swatches = page.binding.colorStrip.findViewById<RecyclerView>(R.id.rcvColor)!!.adapter!!
        // The swatch adapter keeps its colours in a private field named colorList, read here by
        // reflection. Renaming that field breaks this test at run time, not at compile time.
        val colours = swatches.javaClass.getDeclaredField("colorList").apply { isAccessible = true }.get(swatches) as List<*>
        // Only the file-name suffix is matched, so the path in front of it may change freely.
        assertTrue((colours[1] as ColorStrip.Color).color.endsWith("_dcdcdc.png"))
        // Clicking the view holder at position 1 selects that swatch, and the view model's
        // selected variant moves from navy to clear.
        page.binding.colorStrip.findViewById<RecyclerView>(R.id.rcvColor)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("BRIO-CLR-M", product.productViewState.selectedVariant.variant?.skuCode)
    }

    @Test
    fun anImageTapOpensTheGalleryAndStoreAvailabilityOpens() {
        val page = brioPage()
        val navController = page.requireActivity().findNavController(R.id.navHostFragmentMain)
        // The pager's first child is taken to be the RecyclerView holding its pages, so its view
        // holders can be clicked directly.
        val pages = page.binding.imagePager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.card_view_pager)!!.performClick()
        settle()
        assertEquals(R.id.fullscreenImagesFragment, navController.currentDestination?.id)
        // The gallery receives the images as the bundle's arrayStrings, three entries for Brio.
        val gallery = navController.currentBackStackEntry?.arguments?.get("bundleData") as BundleData
        assertEquals(3, gallery.arrayStrings?.size)

        // Goes back to the product page first, so store availability is opened from it.
        navController.popBackStack()
        settle()
        // Passes the current product state and the mode word "location"; the bundle the
        // availability screen receives carries the selected variant's name.
        page.viewModel.openInStoreAvailability(page.viewModel.productViewState, "location")
        settle()
        assertEquals(R.id.inStoreAvailabilityFragment, navController.currentDestination?.id)
        assertEquals("Navy", (navController.currentBackStackEntry?.arguments?.get("bundleData") as BundleData).variantName)
    }

    @Test
    fun theDescriptionShowsWhatComesInTheBox() {
        // On this page the bottom sheet's binding is a ProductDescriptionBinding, and the cast
        // fails if it is any other type.
        val description = brioPage().binding.bottomSheet as ProductDescriptionBinding
        assertEquals("Foldable case and multi-purpose cleaning cloth", description.descriptionView.text.toString())
    }

    @Test
    fun theTryOnMessageCardOpensTheTryOnCapture() {
        val page = brioPage()
        // The event goes straight to the view model, and the page shows the try-on message sheet
        // under the tag looked up next.
        page.viewModel.sendEvent(ProductDetailViewModel.ViewEvent.ShowVtoMessage)
        settle()
        (page.childFragmentManager.findFragmentByTag("VTOMessageBottomSheetFragment") as VtoEntryFragment).binding.cardView.performClick()
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // returns the intent the card's click fired, and its component must name VtoActivity.
        assertEquals(VtoActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun aFrameOpenedFromHomeShowsItsNameAndSelectLensesOpensTheLensSheet() {
        SignedInShop.signIn("81200911")
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.productDetailV2Fragment, bundleOf("bundleData" to
            BundleData().apply { frameCode = "ARLO"; productCategoryType = 1; skuCode = "ARLO-BLK-N" }))
        settle()
        val page = main.screen<ProductDetailV2Fragment>()
        waitFor { page.productViewModel.productViewState.loadedFrameCode == "ARLO" }
        settle()
        // The cast to the V2 layout's binding class is what reaches nameText and lensButton.
        val binding = page.binding as ProductDetailV2Binding
        assertEquals("Arlo", binding.nameText.text.toString())

        binding.lensButton.performClick()
        settle()
        val sheet = page.childFragmentManager.findFragmentByTag("LensSelectionV2BottomSheetFragment") as LensSelectionV2BottomSheetFragment
        // Each row of the sheet names its lens.
        waitFor { sheet.binding.lensList.findViewHolderForAdapterPosition(0) != null }
        settle()
        // DataBindingUtil.getBinding returns the binding already attached to the row's view, and
        // that binding's colorText carries the lens name.
        val row = DataBindingUtil.getBinding<LensSelectionBinding2>(sheet.binding.lensList.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Single vision", row.colorText.text.toString())
    }

    /** A frame's page opened from Home, as a tap on its tile there opens it. */
    private fun homePage(frameCode: String, sku: String): ProductDetailV2Binding {
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.productDetailV2Fragment, bundleOf("bundleData" to
            BundleData().apply { this.frameCode = frameCode; productCategoryType = 1; skuCode = sku }))
        settle()
        val page = main.screen<ProductDetailV2Fragment>()
        // Only the frame load is awaited here; each caller waits for the blocks it reads.
        waitFor { page.productViewModel.productViewState.loadedFrameCode == frameCode }
        return page.binding as ProductDetailV2Binding
    }

    @Test
    fun aFrameOpenedFromHomeListsRecentlyViewedFramesAndWhatTheySay() {
        // The value signIn returns is passed to viewedBefore with an Arlo sku, so Arlo is already
        // viewed before Cata's page opens.
        SignedInShop.viewedBefore(SignedInShop.signIn("81200912"), "ARLO-BLK-M")
        val binding = homePage("CATA", "CATA-GLD-N")
        // Blocks D and E must both have items; a missing adapter counts as 0 through the elvis
        // default.
        waitFor { (binding.layoutBlockD.recyclerView.adapter?.itemCount ?: 0) > 0 && (binding.layoutBlockE.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // Arlo, viewed on an earlier visit, is recently viewed (Cata joins it as its page saves it),
        // and Sari's post about Cata shows below.
        assertTrue(binding.layoutBlockD.recyclerView.adapter!!.itemCount > 0)
        // Block E holds exactly one post and is visible.
        assertEquals(1, binding.layoutBlockE.recyclerView.adapter?.itemCount)
        assertEquals(View.VISIBLE, binding.layoutBlockE.root.visibility)
    }

    @Test
    fun aFrameOpenedFromHomeShowsItsReviews() {
        val binding = homePage("BRIO", "BRIO-NVY-M")
        // A review list with no adapter yet counts as 0 items, so the wait keeps going until the
        // adapter is set and filled.
        waitFor { (binding.layoutBlockB.reviewList.adapter?.itemCount ?: 0) > 0 }
        // The first page of the seed's five reviews of Brio.
        assertEquals(2, binding.layoutBlockB.reviewList.adapter?.itemCount)
    }

    @Test
    fun aColourTappedOnTheHomePageKeepsTheRing() {
        val binding = homePage("BRIO", "BRIO-NVY-M")
        settle()
        val swatches = binding.colorStrip.findViewById<RecyclerView>(R.id.rcvColor)!!
        // Clicks the second swatch, and the adapter's selectedPosition must follow the click to 1.
        swatches.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        // Clear, the second colour, is the one ringed.
        assertEquals(1, (swatches.adapter as ColorProductAdapter).selectedPosition)
    }
}
