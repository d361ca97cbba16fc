package com.cyrezo.ui.cart

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.cart.nav.EditCartItemSizeFragment
import app.checkout.adapters.AddOnAdapter
import app.databinding.CartBinding3
import app.events.RemoteConfig
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.ui.cart.fragment.CartFragment
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel
import com.cyrezo.ui.pdp.viewModel.addToCartLambda
import com.cyrezo.util.BundleData
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 27 and 28: a frame goes into the cart from the lens sheet, the cart screen's view model
 * shows it, and removing the line empties the cart; the product page opens the lens sheet (its prices
 * from Remote Config) listing the lenses; a signed-out user gets the login prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CartJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun aFrameFromTheLensSheetIsInTheCartUntilRemoved() {
        val activity = SignedInShop.signUp("81230027")
        // The lens sheet of an eyeglasses frame: its lens rows load, a row is tapped, the cart opens.
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val line = cart.cartViewState.cartItemViewStates!!.single()
        assertEquals("ARLO-BLK-M", line.sizeOptions?.skuCode)
        // The tapped lens row (its SKU from the lens data) is the line's lens add-on.
        assertEquals("LNS-SV", line.productDetails?.sku)
        assertEquals(450000, cart.cartViewState.finalPrice)
        assertTrue(cart.cartViewState.enableBuyNow)

        cart.removeCartItem(line)
        SignedInShop.waitFor { cart.cartViewState.showEmptyCart }
        assertTrue(cart.cartViewState.showEmptyCart)
    }

    @Test
    fun changeLensSwapsTheLensOnTheCartLine() {
        val activity = SignedInShop.signUp("81230227")
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val events = SignedInShop.events(activity, cart.eventFlow)
        cart.onLensEdit(cart.cartViewState.cartItemViewStates!!.single())
        SignedInShop.waitFor { events.isNotEmpty() }
        // The lens sheet swaps the lens of the line Change lens hands it, then the cart reloads.
        val edit = events.filterIsInstance<CartViewModel.CartEvent.NavigateTo>().single().any as BundleData
        val lens = SignedInShop.viewModel<LensSelectionV2ViewModel>(activity)
        lens.lensColor = edit.selectedLensCartId.orEmpty()
        lens.lensName = edit.selectedLensSkuId.orEmpty()
        val swap = lens.viewModelScope.launch { addToCartLambda(lens, "T-LNS-PG", "LNS-PG") }
        SignedInShop.waitFor { swap.isCompleted }
        cart.cart()
        SignedInShop.waitFor { cart.cartViewState.cartItemViewStates?.single()?.productDetails?.sku == "LNS-PG" }
        assertEquals("LNS-PG", cart.cartViewState.cartItemViewStates?.single()?.productDetails?.sku)
    }

    @Test
    fun changeSizeReloadsTheLineWithTheNewSize() {
        val activity = SignedInShop.signUp("81230327")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.cartFragment)
        settle()
        val page = main.screen<CartFragment>()
        val line = page.viewModel.cartViewState.cartItemViewStates!!.single()
        page.viewModel.onEvent(CartViewModel.CartEvent.NavigateTo("edit_cart_item", line.id))
        settle()
        val sheet = page.childFragmentManager.findFragmentByTag("EditCartItemFragment") as EditCartItemSizeFragment
        sheet.binding.viewModel!!.onSizeClick(line, "narrow")
        // The line's summary (size and lens) reads the new size, not only its Size field.
        SignedInShop.waitFor { settle(); page.viewModel.cartViewState.cartItemViewStates?.single()?.variantSizeLens?.startsWith("Narrow") == true }
        assertEquals("ARLO-BLK-N", page.viewModel.cartViewState.cartItemViewStates?.single()?.sizeOptions?.skuCode)
    }

    @Test
    fun twoFramesShowAsTwoLinesOnTheCartPage() {
        val activity = SignedInShop.signUp("81230527")
        SignedInShop.fillCart(activity, "BRIO-NVY-M")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(R.id.cartFragment)
        SignedInShop.waitFor { settle(); main.screen<CartFragment>().binding.itemList.childCount == 2 }
        // The lines stack down the page, one under the other, not side by side.
        val list = main.screen<CartFragment>().binding.itemList
        assertTrue(list.getChildAt(1).top >= list.getChildAt(0).bottom)
    }

    @Test
    fun anAddedClipOnShowsOnTheLineWithItsOwnPrice() {
        val activity = SignedInShop.signUp("81230427")
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val line = cart.cartViewState.cartItemViewStates!!.single()
        // The Add card of the line's suggested clip-on, as its click hands it to the view model.
        val suggested = line.cartItemSuggestedClipOnItemViewStates!!.first()
        val clipOn = suggested.variant!!
        cart.addClipOn(line.id!!, clipOn.turbolyId!!, clipOn.sku!!, suggested, line, clipOn)
        SignedInShop.waitFor { cart.cartViewState.cartItemViewStates?.single()?.clipOnTitle?.isNotEmpty() == true }
        val row = DataBindingUtil.inflate<CartBinding3>(activity.layoutInflater, R.layout.item_cart, null, false)
        row.cartSummary = cart.cartViewState.cartItemViewStates!!.single()
        row.cartItems.adapter = AddOnAdapter(row.cartSummary!!, cart)
        row.executePendingBindings()
        // Under Clip on: the clip-on's name and its price, not the lens's (Free).
        assertEquals(View.VISIBLE, row.emptyCart.visibility)
        assertEquals("Arlo clip-on", row.subtotalText.text.toString())
        assertTrue(row.shippingText.text.toString(), row.shippingText.text.contains("200.000"))
    }

    @Test
    fun theProductPageOpensTheLensSheetWithTheServedPrices() {
        SignedInShop.signUp("81230127")
        // The lens prices come from Remote Config: wait until the app's fetch has been activated.
        val remoteConfig = RemoteConfig()
        SignedInShop.waitFor { remoteConfig.getString("lense_selection_prices").isNotEmpty() }
        assertTrue(remoteConfig.getString("lense_selection_prices").contains("\"collectionCode\":\"CL0\""))

        val main = SignedInShop.mainScreen()
        settle()
        main.findNavController(R.id.navHostFragmentMain).navigate(
            R.id.productDetailFragment,
            bundleOf("bundleData" to BundleData().apply { frameCode = "ARLO"; productCategoryType = 1; skuCode = "ARLO-BLK-M" })
        )
        settle()
        val page = main.screen<ProductDetailFragment>()
        SignedInShop.waitFor { page.viewModel.productViewState.loadedFrameCode == "ARLO" }
        page.viewModel.openLensSelection(page.viewModel.productViewState)
        settle()

        val sheet = page.childFragmentManager.findFragmentByTag("LensSelectionV2BottomSheetFragment") as LensSelectionV2BottomSheetFragment
        val choices = sheet.binding.selection!!
        SignedInShop.waitFor { choices.subLensTypes.isNotEmpty() }
        // The eyeglasses lenses the server sells: single vision, progressive and the blue-light lens,
        // each a row of the sheet's list.
        assertEquals(listOf("LNS-SV" to "Single vision", "LNS-PG" to "Progressive", "LNS-UV420" to "Blue light UV420"),
            choices.subLensTypes.map { it.labelText to it.label })
        settle()
        assertEquals(3, sheet.binding.lensList.adapter?.itemCount)
    }

    @Test
    fun aSignedOutUserIsAskedToLogIn() {
        val activity = SignedInShop.loginScreen()
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        cart.cart()
        assertTrue(cart.cartViewState.showLogin)
    }
}
