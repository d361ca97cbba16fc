package com.cyrezo.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ShopUser
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.ShopServer

/**
 * Jobs 27 and 28: a frame goes into the cart from the lens sheet, the cart screen's view model
 * shows it, and removing the line empties the cart; a signed-out user gets the login prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CartJobTest {

    companion object {
        private lateinit var server: ShopServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ShopUser.startServer() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aFrameFromTheLensSheetIsInTheCartUntilRemoved() {
        val activity = ShopUser.signIn("81230027")
        // The lens sheet of an eyeglasses frame: its lens rows load, a row is tapped, the cart opens.
        val cart = ShopUser.fillCart(activity, "ARLO-BLK-M")
        val line = cart.cartViewState.cartItemViewStates!!.single()
        assertEquals("ARLO-BLK-M", line.sizeOptions?.skuCode)
        assertEquals(450000, cart.cartViewState.finalPrice)
        assertTrue(cart.cartViewState.enableBuyNow)

        cart.removeCartItem(line)
        ShopUser.waitFor { cart.cartViewState.showEmptyCart }
        assertTrue(cart.cartViewState.showEmptyCart)
    }

    @Test
    fun aSignedOutUserIsAskedToLogIn() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        cart.cart()
        assertTrue(cart.cartViewState.showLogin)
    }
}
