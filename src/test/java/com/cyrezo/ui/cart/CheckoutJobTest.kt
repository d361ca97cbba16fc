/*
 * Runs the checkout view models of one activity against the shop server that the companion starts
 * once before all tests and stops after them. Most tests sign up under their own number, fill the
 * cart through SignedInShop, then call view model methods directly and poll their state with
 * waitFor, because the calls finish asynchronously. A test that takes the same view model type
 * twice from one activity gets the same instance from ViewModelProvider, so state set through one
 * reference shows through the other. The last test points the base URL at a closed port only while
 * its view model is created.
 */
package com.cyrezo.ui.cart

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cart.state.VoucherItemState
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.cart.viewModel.CardPaymentCoroutine
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel
import com.cyrezo.ui.cart.viewModel.VoucherViewModel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/**
 * Jobs 29 to 32: from a cart holding one frame (450.000), pick a store for pickup, review the
 * order, apply a voucher, and pay by bank transfer, which leaves the order waiting for payment;
 * a store without the frame in stock refuses the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CheckoutJobTest {

    companion object {
        /**
         * Runs once for the whole class, so every test shares one server and the accounts it
         * keeps.
         */
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    @Test
    fun aStoreIsChosenForPickup() {
        val activity = SignedInShop.signUp("81230029")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val shipping = SignedInShop.pickUpAt(activity, "JKT01")
        // The elvis default of true makes a null deliverySelected fail the assertion as well as a
        // true one.
        assertFalse(shipping.viewState.deliverySelected ?: true)
        assertEquals("JKT01", shipping.viewState.selectedPlace?.stockInfo?.storeCode)
    }

    @Test
    fun theReviewShowsThePointsTheOrderEarns() {
        val activity = SignedInShop.signUp("81230030")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val review = ViewModelProvider(activity)[ReviewOrderViewModel::class.java]
        // Launched in the view model's own scope, so the result arrives later and is polled for on
        // the next line.
        review.viewModelScope.launch { review.getEstimatedRewardAmount() }
        SignedInShop.waitFor { review.reviewOrderViewState.estimatedRewardAmountString != null }
        val shown = review.reviewOrderViewState.estimatedRewardAmountString
        // Either grouping separator is accepted, because the formatted amount depends on the
        // locale the number is formatted in.
        assertTrue("shown: $shown", shown!!.contains("9.000") || shown.contains("9,000"))
    }

    @Test
    fun aVoucherTheCartMeetsComesOffThePriceAndOneItDoesNotIsRefused() {
        val activity = SignedInShop.signUp("81230031")
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        val vouchers = ViewModelProvider(activity)[VoucherViewModel::class.java]
        vouchers.getVoucherList()
        SignedInShop.waitFor { vouchers.voucherListState.voucherItems.isNotEmpty() }
        val shown = vouchers.voucherListState.voucherItems
        // Kotlin's first throws NoSuchElementException when no card carries the code, which fails
        // the test at the lookup.
        fun card(code: String): VoucherItemState = shown.first { it.voucherItem?.voucherCode == code }
        // The list the server returns must leave this voucher out, not merely show it as unusable.
        assertTrue(shown.none { it.voucherItem?.voucherCode == "OLDSPRING" })

        // Two frames are needed for this one.
        val pair = card("PAIR50")
        vouchers.applyVoucher("PAIR50", pair)
        // The error lands on the card state object passed to applyVoucher, so the test polls that
        // same object.
        SignedInShop.waitFor { pair.errorMsg != null }
        assertNotNull(pair.errorMsg)
        // A refused voucher must leave the review's voucher unset.
        assertNull(vouchers.cart.reviewOrderViewState.voucher)

        // 10% of 450.000.
        vouchers.applyVoucher("WELCOME10", card("WELCOME10"))
        SignedInShop.waitFor { vouchers.cart.reviewOrderViewState.voucher != null }
        assertEquals("WELCOME10", vouchers.cart.reviewOrderViewState.voucher)
        // 450000 less 10% (45000) gives 405000.
        assertEquals(405000, cart.cartViewState.finalPrice)
    }

    @Test
    fun aVoucherUsedBeforeCheckoutStaysOffWhenTheCartOpensAgain() {
        val activity = SignedInShop.signUp("81230040")
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        // The voucher page's Use now, then the cart opened again.
        val vouchers = ViewModelProvider(activity)[VoucherViewModel::class.java]
        vouchers.useVoucherNow("WELCOME10", vouchers.buttonState)
        SignedInShop.waitFor { vouchers.cart.reviewOrderViewState.voucher != null }
        // Emptying the items first keeps the wait below from passing at once on the lines already
        // loaded; it passes only after cart() has reloaded them.
        cart.cartViewState.cartItemViewStates = arrayListOf()
        cart.cart()
        SignedInShop.waitFor { cart.cartViewState.cartItemViewStates.isNotEmpty() }
        // 10% of 450.000 off what the review and PAY show, as on the server's order.
        assertEquals(405000, cart.cartViewState.finalPrice)
        SignedInShop.pickUpAt(activity, "JKT01")
        val payment = SignedInShop.payByBankTransfer(activity)
        // The payment amount must carry the voucher through pickup and checkout, not fall back to
        // the 450000 list price.
        assertEquals(405000, payment.paymentMethodViewState.paymentAmount)
    }

    @Test
    fun aVoucherLinkWithAnEmptyCartShowsTheServersReason() {
        val activity = SignedInShop.signUp("81230039")
        val vouchers = ViewModelProvider(activity)[VoucherViewModel::class.java]
        // Called with no cart, so the reason has to come from the server's reply and land on
        // buttonState.
        vouchers.viewModelScope.launch { vouchers.getVoucherItem("PAIR50", null) }
        SignedInShop.waitFor { vouchers.buttonState.errorMsg != null }
        assertEquals("Your cart is empty", vouchers.buttonState.errorMsg)
    }

    @Test
    fun payingByBankTransferGivesAnAccountToPayInto() {
        val activity = SignedInShop.signUp("81230032")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val payment = SignedInShop.payByBankTransfer(activity)
        // A BCA virtual account; the order stays unpaid until money arrives.
        assertTrue(payment.paymentMethodViewState.accountNo?.startsWith("39001") == true)
        assertEquals(450000, payment.paymentMethodViewState.paymentAmount)
        assertNotNull(payment.cart.checkOutResponse?.checkOutData?.orderNo)
    }

    @Test
    fun aNewCheckoutAfterAnEarlierOrderPaysItsOwnOrder() {
        val activity = SignedInShop.signUp("81230034")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val payment = SignedInShop.payByBankTransfer(activity)
        // Kept so it can be compared with the order number the second checkout produces.
        val earlier = payment.cart.checkOutResponse?.checkOutData?.orderNo
        // Another frame, and Checkout in the cart: this payment is for a new order.
        SignedInShop.fillCart(activity, "ARLO-BLK-M").loadSavedAddresses("Ada")
        // Cleared so the wait below passes only once the second pay click has filled in a fresh
        // account.
        payment.paymentMethodViewState.accountNo = null
        payment.onPayClick()
        SignedInShop.waitFor { payment.paymentMethodViewState.accountNo != null }
        assertNotNull(earlier)
        assertNotEquals(earlier, payment.cart.checkOutResponse?.checkOutData?.orderNo)
    }

    @Test
    fun aStoreWithoutTheFrameRefusesTheOrder() {
        val activity = SignedInShop.signUp("81230033")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "BDG01")
        val payment = ViewModelProvider(activity)[PaymentMethodViewModel::class.java]
        val seen = mutableListOf<PaymentMethodViewModel.ViewEvent>()
        // The collector starts before the pay click, so the toast that click sends is caught.
        payment.viewModelScope.launch { payment.eventFlow.collect { seen.add(it) } }
        payment.onPaymentOptionSelected("BCA", null)
        payment.onPayClick()
        SignedInShop.waitFor { seen.any { it is PaymentMethodViewModel.ViewEvent.ToastEvent } }
        // single() fails if the click sent more than one toast.
        val toast = seen.filterIsInstance<PaymentMethodViewModel.ViewEvent.ToastEvent>().single()
        assertTrue(toast.message, toast.message.contains("not available at Bandung Store"))
        // A refused order must leave no checkout response and no account to pay into.
        assertNull(payment.cart.checkOutResponse)
        assertNull(payment.paymentMethodViewState.accountNo)
    }

    @Test
    fun aCardPaymentWithoutAConnectionHidesTheLoaderAndSaysSo() {
        val activity = SignedInShop.loginScreen()
        // No connection: nothing answers where the payment screen's calls go.
        val served = SignedInShop.baseUrl()
        // Port 0 makes the system pick a free port, and use closes the socket at once, so nothing
        // listens at that address.
        System.setProperty("app.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        // The property is set only around the view model's creation; finally puts the served URL
        // back even if creation throws, so the tests that follow still reach the server.
        val payment = try { ViewModelProvider(activity)[PaymentMethodViewModel::class.java] } finally { System.setProperty("app.baseUrl", served) }
        val seen = mutableListOf<PaymentMethodViewModel.ViewEvent>()
        payment.viewModelScope.launch { payment.eventFlow.collect { seen.add(it) } }
        payment.viewModelScope.launch { CardPaymentCoroutine.execute(payment, "card-token", "auth-1", 3, "month", "123", 450000, "PR-1") }
        // Exactly two events are expected, and the assertion below also fixes their order: loader
        // hidden first, then the toast.
        SignedInShop.waitFor { seen.size == 2 }
        assertEquals(listOf(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false),
            PaymentMethodViewModel.ViewEvent.ToastEvent("Something went wrong")), seen)
    }
}
