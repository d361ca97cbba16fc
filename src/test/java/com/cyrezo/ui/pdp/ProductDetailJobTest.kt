package com.cyrezo.ui.pdp

import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ShopJobSession
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private val session = ShopJobSession()

    @After
    fun stopServer() = session.stop()

    @Test
    fun theProductPageShowsTheFrameWithTheTappedColourSelected() {
        val detail = session.viewModel<ProductDetailViewModel>(session.openApp())

        detail.loadProduct("BRIO", 1, "BRIO-CLR-M", false, null)
        session.waitFor { detail.productViewState.loadedFrameCode == "BRIO" && detail.variantGroups.catalogueItemList.isNotEmpty() }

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
