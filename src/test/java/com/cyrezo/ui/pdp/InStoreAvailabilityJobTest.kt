/*
 * Drives the product page's store-availability screen against a test server that is started once
 * for the class. The screen is reached two ways: through the view model fetched from the signed-in
 * activity, and through the fragment opened by navigation. Each test starts a load (coordinates,
 * typed text, or a typed search followed by a tapped result). It then waits until the view state
 * that load fills is non-empty, and only then asserts, so no assert reads a state that is still
 * being fetched.
 */
package com.cyrezo.ui.pdp

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.hto.state.PlaceResultViewState
import app.model.pdp.Outlet
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel
import com.cyrezo.util.BundleData
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Checking which stores near the user have a frame in stock, from the product page's store
 * availability screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class InStoreAvailabilityJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun nearbyStoresWithStockAreListedNearestFirst() {
        val activity = SignedInShop.loginScreen()
        // ViewModelProvider scoped to the activity returns one instance for that activity, so the
        // productId set next is on the same view model that loadStores is called on.
        val viewModel = ViewModelProvider(activity)[InStoreAvailabilityViewModel::class.java]
        viewModel.productId = "ARLO-BLK-N"

        // Standing in central Jakarta.
        viewModel.loadStores(latitude = -6.2f, longitude = 106.82f)
        // The wait is on totalStoreStatus, not on the store list, and storesViewStates is read
        // only once it has filled.
        waitFor { viewModel.state.totalStoreStatus.isNotEmpty() }

        // Each entry is cast to Outlet, so a view state of any other type fails the test here with
        // a ClassCastException.
        val stores = viewModel.state.storesViewStates.map { it as Outlet }
        assertTrue(stores.isNotEmpty())
        assertTrue(stores.any { it.name == "Central Jakarta Store" })
        // Bandung is farther than 60 km away, so its stock is not offered here.
        assertTrue(stores.none { it.name == "Bandung Store" })
        // Nearest first: the store in the city itself must head the list.
        assertEquals(stores.first().name, "Central Jakarta Store")
    }

    @Test
    fun typingACityFindsItsPlacesOnTheAppsServer() {
        val activity = SignedInShop.loginScreen()
        val viewModel = ViewModelProvider(activity)[InStoreAvailabilityViewModel::class.java]

        // Calls the watcher as an EditText would on typing, with no view involved: the text
        // "Jakarta", start 0, before 0 and count 7, one for each of its characters.
        viewModel.searchTextWatcher.onTextChanged("Jakarta", 0, 0, 7)
        waitFor { viewModel.state.placeItemViewStates.isNotEmpty() }

        val places = viewModel.state.placeItemViewStates.map { it as PlaceResultViewState }
        assertTrue(places.any { it.title == "Central Jakarta Store" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPickedPlaceShowsItsStoresAndItsAddress() {
        val main = SignedInShop.mainScreen()
        settle()
        // The product page passes its mode word ("location") along with the frame.
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.inStoreAvailabilityFragment, bundleOf("bundleData" to
            BundleData().apply { frameCode = "ARLO"; skuCode = "ARLO-BLK-N"; citiName = "location" }))
        settle()
        val screen = main.screen<InStoreAvailabilityFragment>()
        // executePendingBindings pushes queued data-binding values into the views now, so the text
        // read next is what the binding holds.
        screen.binding.executePendingBindings()
        // Before any place is picked, the address line is empty.
        assertEquals("", screen.binding.tvAddressLine.text.toString())

        screen.binding.etSearch.setText("Jakarta")
        // The results list has children only after the search returns, so the first child exists
        // before it is clicked.
        waitFor { screen.binding.rvItems.childCount > 0 }
        settle()
        screen.binding.rvItems.getChildAt(0).performClick()
        waitFor { screen.viewModel.state.storesViewStates.isNotEmpty() }
        settle()
        assertEquals("Central Jakarta Store", screen.binding.tvAddressLine.text.toString())
        // After a pick the results list is hidden, and the first store row has been laid out with
        // a non-zero height on the fixed-size screen that the w411dp-h891dp qualifier sets.
        assertFalse(screen.binding.rvItems.isShown)
        assertTrue(screen.binding.rvStores.getChildAt(0).height > 0)
    }
}
