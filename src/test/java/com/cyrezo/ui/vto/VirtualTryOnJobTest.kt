package com.cyrezo.ui.vto

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.events.AppUtils
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.cart.fragment.WebviewFragment
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment
import com.cyrezo.ui.vto.fragment.VTOFragment
import com.cyrezo.ui.vto.viewmodel.VTOViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vto.adapter.CatalogueAdapter.BaseCatalogueViewHolder.CatalogueItemViewHolder

/**
 * Virtual try-on: the try-on screen opens the photo capture page, the page hands the session back
 * through shopapp://app/vto?sessionToken=, the session is stored, and the try-on catalogue then
 * lists the frames that can be tried on, each with the user's try-on picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class VirtualTryOnJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** Opens the capture page as VTOFragment.openPhotoCapture does and lets it go to the given link. */
    private fun capturePageReturns(screen: LoginRegisterActivity, vto: VTOViewModel, link: String) {
        val page = WebviewFragment()
        page.arguments = bundleOf("bundleData" to BundleData(url = vto.vtoUrl, isFromVTO = true))
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val webView = page.binding.webView
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
    }

    @Test
    fun aFaceScanShowsTheFramesToTryOn() {
        val screen = SignedInShop.signIn("81200901")
        val vto = SignedInShop.viewModel<VTOViewModel>(screen)
        // No session yet, so the screen opens the capture page.
        assertEquals("", vto.vtoSession.vtoSessionId)

        capturePageReturns(screen, vto, "shopapp://app/vto?sessionToken=scan-81200901")
        assertEquals("scan-81200901", AppUtils.getStringPref(screen, "vto_session_id"))
        assertTrue(AppUtils.getBooleanPref(screen, "is_vto_session_enabled"))

        // What the screen's "refresh_catalog_page" listener does.
        vto.initFrames()
        vto.fetchVtoData()
        val frames = { vto.uiState.catalogueItemList }
        waitFor { frames().isNotEmpty() && frames().none { it.loader } }

        assertEquals("scan-81200901", vto.vtoSession.vtoSessionId)
        // The eyeglasses that can be tried on, the first four chosen for sharing.
        assertEquals(setOf("ARLO", "BRIO", "CATA", "ECHO"), frames().map { it.frameCode }.toSet())
        assertEquals(4, vto.uiState.items.size)
        assertTrue(frames().all { it.vtoSelected })
        // Coming back to the screen refreshes it again: still the first four are chosen.
        vto.initFrames()
        vto.fetchVtoData()
        waitFor { frames().isNotEmpty() && frames().none { it.loader } }
        assertEquals(4, vto.uiState.items.size)

        // Each shown frame looks up its try-on picture (CatalogueAdapter.onBindViewHolder).
        val arlo = frames().first { it.frameCode == "ARLO" }
        val sku = arlo.variants.first().variantItem!!.skuCode!!
        vto.viewModelScope.launch { vto.sendStockRequest(sku, arlo) }
        waitFor { arlo.variants.first().vtoImage != null }
        assertTrue(arlo.variants.first().vtoImage!!.startsWith("http"))
        assertEquals(true, arlo.variants.first().variantItem!!.isVto)
    }

    @Test
    fun theCatalogueButtonOpensTheTryOnScreenWithTheFrames() {
        val screen = SignedInShop.signIn("81200903")
        AppUtils.setStringPref(screen, "vto_session_id", "scan-81200903")
        AppUtils.setBooleanPref(screen, "is_vto_session_enabled", true)
        val main = SignedInShop.mainScreen()
        val navController = main.findNavController(R.id.navHostFragmentMain)
        navController.navigate(R.id.shopCatalogFragment)
        settle()
        val host: Fragment = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        // The catalogue's AI floating button.
        host.childFragmentManager.fragments.filterIsInstance<ShopCatalogFragment>().single().catalogViewModel.openVtoIfEnabled()
        settle()
        assertEquals(R.id.vtoFragment, navController.currentDestination?.id)

        val tryOn = host.childFragmentManager.fragments.filterIsInstance<VTOFragment>().single()
        val list = tryOn.binding.msgText
        val frames = { tryOn.viewModel.uiState.catalogueItemList }
        waitFor { frames().isNotEmpty() && frames().none { it.loader } }
        settle()
        // The frame names on the list's cards, as the user scrolls down it.
        val names = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            settle()
            val card = (list.findViewHolderForAdapterPosition(position) as CatalogueItemViewHolder).binding
            card.executePendingBindings()
            assertTrue(card.textTwo.isShown)
            card.textTwo.text.toString()
        }
        assertEquals(setOf("Arlo", "Brio", "Cata", "Echo"), names.toSet())
        assertEquals(4, names.size)
    }

    /** The try-on catalogue of a new try-on screen, once fetched. */
    private fun tryOnFrames(screen: LoginRegisterActivity): VTOViewModel {
        val vto = SignedInShop.viewModel<VTOViewModel>(screen)
        vto.fetchVtoData()
        waitFor { vto.uiState.catalogueItemList.let { it.isNotEmpty() && it.none { frame -> frame.loader } } }
        return vto
    }

    @Test
    fun theHeartOnATriedOnFrameKeepsItInTheWishlist() {
        val screen = SignedInShop.signIn("81200905")
        AppUtils.setStringPref(screen, "vto_session_id", "scan-81200905")
        AppUtils.setBooleanPref(screen, "is_vto_session_enabled", true)
        val vto = tryOnFrames(screen)
        val brio = vto.uiState.catalogueItemList.first { it.frameCode == "BRIO" }
        assertFalse(brio.selectedVariant.variantItem!!.isWishlisted == true)

        vto.onWishListClick(brio)
        waitFor { brio.selectedVariant.variantItem!!.isWishlisted == true }
        assertEquals(true, brio.selectedVariant.variantItem!!.isWishlisted)

        // A later visit finds it wishlisted on the server.
        val later = tryOnFrames(SignedInShop.loginScreen())
        assertEquals(true, later.uiState.catalogueItemList.first { it.frameCode == "BRIO" }.selectedVariant.variantItem!!.isWishlisted)
    }

    @Test
    fun aCaptureLeftWithoutAFaceEndsTheSession() {
        val screen = SignedInShop.signIn("81200902")
        AppUtils.setStringPref(screen, "vto_session_id", "scan-old")
        AppUtils.setBooleanPref(screen, "is_vto_session_enabled", true)
        val vto = SignedInShop.viewModel<VTOViewModel>(screen)

        capturePageReturns(screen, vto, "shopapp://app/vto?sessionToken=undefined")
        assertEquals("", AppUtils.getStringPref(screen, "vto_session_id"))
        assertFalse(AppUtils.getBooleanPref(screen, "is_vto_session_enabled"))

        // The catalogue has nothing to wait for: no placeholders, no session sent.
        vto.initFrames()
        assertTrue(vto.uiState.catalogueItemList.isEmpty())
        assertEquals("", vto.vtoSession.vtoSessionId)
    }
}
