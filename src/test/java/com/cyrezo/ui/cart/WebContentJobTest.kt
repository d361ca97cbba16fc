/*
 * Opens a collection's landing page from a deep link and then calls the web page's JavaScript
 * bridge directly, as the page's buttons would. Each step checks where navigation lands and which
 * BundleData the new destination receives. The web view's Robolectric shadow supplies both the URL
 * it loaded and the bridge object registered under "Android". Navigation finishes after the
 * triggering call returns, so every step waits or settles before it asserts.
 */
package com.cyrezo.ui.cart

import com.cyrezo.SignedInShop.settle
import android.webkit.WebView
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.cart.fragment.WebviewFragment
import com.cyrezo.util.BundleData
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
 * In-app web content: a collection's deep link opens its landing page in the app's web page, and
 * the page's buttons reach back into the app through the JavaScript bridge ("Android"): a frame
 * opens its product page, "view more" opens the catalogue on that collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class WebContentJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Reads the current back stack entry's arguments and returns the first value that is a
     * BundleData, whatever its key. Returns null when there is no entry, no arguments or no such
     * value.
     */
    private fun MainActivity.bundleDataShown(): BundleData? =
        findNavController(R.id.navHostFragmentMain).currentBackStackEntry?.arguments?.let { args ->
            args.keySet().mapNotNull { args.get(it) as? BundleData }.firstOrNull()
        }

    @Test
    fun aCollectionPageOpensInAppAndItsButtonsOpenTheProductAndTheCatalogue() {
        val main = SignedInShop.mainScreen()
        // Lets the main screen finish starting before its nav controller is looked up.
        settle()
        val navController = main.findNavController(R.id.navHostFragmentMain)

        // The single path segment "ActiveCollection" picks the Active collection, whose page URL
        // is expected to end in /active?dv=2.
        main.handleDeepLink(listOf("ActiveCollection"), null)
        // waitFor polls until the destination changes. The settle that follows lets the fragment
        // load its page before the URL is read.
        waitFor { navController.currentDestination?.id == R.id.webviewFragment }
        settle()
        assertEquals(R.id.webviewFragment, navController.currentDestination?.id)
        val webView = main.findViewById<WebView>(R.id.webView)
        // The shadow records the last URL the web view was asked to load, so the page shown must
        // be exactly the url the fragment received.
        assertEquals(main.bundleDataShown()?.url, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/active?dv=2"))
        // The bridge object is fetched from the shadow rather than reached through script, so its
        // methods run without any JavaScript engine.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebviewFragment.JavascriptBridge

        // A frame on the page.
        bridge.pdp("""{"frameCode":"BRIO","productType":1}""")
        // The bridge takes the page's JSON as a plain string. Settling lets the navigation it
        // starts complete.
        settle()
        assertEquals(R.id.productDetailFragment, navController.currentDestination?.id)
        // The landing-page flag and the name "Active" are not in the JSON, so the product page
        // gets them from the web page it was opened from.
        val product = main.bundleDataShown()!!
        assertEquals("BRIO", product.frameCode)
        assertEquals(1, product.productCategoryType)
        assertEquals(true, product.isFromLandingPage)
        assertEquals("Active", product.landingPageName)

        // Back on the page, "view more" of its sunglasses, newest first.
        navController.popBackStack()
        // The same bridge reference is reused after returning to the web page; it is not fetched
        // again.
        settle()
        assertEquals(R.id.webviewFragment, navController.currentDestination?.id)
        bridge.catalog("""{"collectionCode":"active","productType":2,"sortBy":"newarrival"}""")
        settle()
        assertEquals(R.id.shopCatalogFragment, navController.currentDestination?.id)
        // The catalogue's category and collection are kept in the activity's view model as well as
        // in the destination's arguments, so both are checked.
        assertEquals(2, main.viewModel.selectedCategory)
        assertEquals("active", main.viewModel.fallbackSession.collectionCode)
        assertEquals("new_arrival", main.viewModel.fallbackSession.sortBy.sortBy)
        assertEquals(2, main.bundleDataShown()?.productCategoryType)
    }
}
