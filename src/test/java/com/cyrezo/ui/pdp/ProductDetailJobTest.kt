package com.cyrezo.ui.pdp

import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val detail = SignedInShop.viewModel<ProductDetailViewModel>(SignedInShop.loginScreen())

        detail.loadProduct("BRIO", 1, "BRIO-CLR-M", false, null)
        SignedInShop.waitFor { detail.productViewState.loadedFrameCode == "BRIO" && detail.variantGroups.catalogueItemList.isNotEmpty() }

        val product = detail.productViewState
        assertEquals("BRIO", product.title)
        assertEquals(2, product.variants.size)
        assertEquals("BRIO-CLR-M", product.selectedVariantItemViewState?.variantItem?.skuCode)
        assertEquals(1, product.defaultSelectedColorPosition)
        // The colour is made in medium only, so medium is the size chosen.
        assertEquals("medium", product.selectedVariant.selectedSize.key)
        // The page goes on to its "you may also like" frames.
        assertTrue(detail.variantGroups.catalogueItemList.isNotEmpty())
    }
}
