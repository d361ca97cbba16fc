package com.cyrezo.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.cart.viewModel.CartViewModel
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
 * shows it, and removing the line empties the cart; a signed-out user gets the login prompt.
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
    fun aSignedOutUserIsAskedToLogIn() {
        val activity = SignedInShop.loginScreen()
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        cart.cart()
        assertTrue(cart.cartViewState.showLogin)
    }
}
