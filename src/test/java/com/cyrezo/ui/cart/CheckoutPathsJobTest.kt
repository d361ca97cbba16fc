/*
 * Walks the checkout screens through MainActivity's navigation host against the class-wide server,
 * mixing real fragment clicks with direct view model calls. The private server helper posts
 * straight to the shop API with the token stored for a context, acting as the account would from
 * elsewhere, and open navigates and then settles, so the destination's fragment exists before a
 * test reads it. Screen tests sign up, take the main screen, settle, then navigate, and poll with
 * waitFor wherever a call finishes asynchronously. findList digs the review's RecyclerView out of
 * a fragment's view for clicks on a row, and two tests rebuild or revisit a screen to check what
 * survives.
 */
package com.cyrezo.ui.cart

import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cart.state.ProductViewState
import app.databinding.ReviewOrderBinding2
import app.events.AppUtils
import app.hilt.fragments.ChoosePrescriptionPopupFragment
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.screen
import com.cyrezo.SignedInShop.settle
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.address.fragment.AddNewAddressFragment
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.card.fragment.AddCardFragment
import com.cyrezo.ui.card.viewModel.AddCardViewModel
import com.cyrezo.ui.cart.fragment.PaymentMethodFragment
import com.cyrezo.ui.cart.fragment.ReviewOrderFragment
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment
import com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment
import com.cyrezo.ui.cart.viewModel.CartViewModel
import com.cyrezo.ui.cart.viewModel.ShippingViewModel
import com.cyrezo.ui.cart.viewModel.VoucherViewModel
import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel
import com.cyrezo.util.BundleData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Checkout paths of the checkout issue: the blue-light lens added from the product page, the
 * credit switch taken off what the server charges (still on when the review is built again), the
 * shipping step's typed street and store search, pay-later for the Indonesia region, a saved
 * prescription attached to a line at review, the success page's buttons and the add-card form;
 * a saved address picked with Change is the order's, and the order detail shows the credit used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class CheckoutPathsJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** A call the user's account makes outside these screens (another device, the web shop). */
    private fun server(context: android.content.Context, path: String, form: String, json: Boolean = false): JsonObject {
        // trimEnd drops a trailing slash from the base URL so the path joins with exactly one
        // slash.
        val connection = URL(SignedInShop.baseUrl().trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The bearer token is read from the preferences of the context passed in, so the call is
        // made as whichever account last stored its token there.
        connection.setRequestProperty("Authorization", "Bearer " + AppUtils.getStringPref(context, "token"))
        connection.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
        // The body is written as given; a form body must already be encoded, which is why a
        // referral code is URL-encoded before it is passed in.
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Any status other than 200 fails the test with the path and the server's error body;
        // errorStream may be null, which the safe calls allow for.
        check(connection.responseCode == 200) { "$path: " + connection.errorStream?.bufferedReader()?.readText() }
        // The reply must be a JSON object; anything else throws when it is read as one.
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun open(main: MainActivity, destination: Int, args: android.os.Bundle? = null) {
        main.findNavController(R.id.navHostFragmentMain).navigate(destination, args)
        // Settling after navigate lets the fragment transaction run, so screen<...>() finds the
        // new destination.
        settle()
    }

    @Test
    fun theBlueLightLensFromTheProductPageIsInTheCartWithItsPrice() {
        val activity = SignedInShop.signUp("81231101")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.productDetailFragment,
            bundleOf("bundleData" to BundleData().apply { frameCode = "ARLO"; productCategoryType = 1; skuCode = "ARLO-BLK-M" }))
        val page = main.screen<ProductDetailFragment>().viewModel
        // The page picks its child item only after loading, so the SKU is polled before it is
        // asserted.
        waitFor { page.selectedChildItem?.sku != null }
        assertEquals("LNS-UV420", page.selectedChildItem?.sku)
        page.addToCartWithLens()
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        // The frame goes in first, then its lens.
        waitFor { cart.cart(); settle(); cart.cartViewState.cartItemViewStates?.singleOrNull()?.productDetails != null }
        // 450.000 for the frame and 250.000 for the lens.
        assertEquals(700000, cart.cartViewState.finalPrice)
    }

    @Test
    fun theCreditTheReviewShowsIsTakenOffWhatTheServerCharges() {
        val friend = SignedInShop.signUp("81231102")
        // Registering returns the account's referral code under data, which the second account
        // then registers with.
        val code = server(friend, "api/v1/user/register", "name=Rina").getAsJsonObject("data").get("referral_code").asString
        // The friend signs out on this phone.
        AppUtils.setBooleanPref(friend, "is_login", false)
        AppUtils.setStringPref(friend, "name", "")
        val activity = SignedInShop.signUp("81231103")
        // The code is URL-encoded because it goes into a form body.
        server(activity, "api/v1/user/register", "name=Dewi&referral_code=" + URLEncoder.encode(code, "UTF-8"))
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.reviewOrderFragment)
        val review = main.screen<ReviewOrderFragment>()
        waitFor { review.viewModel.reviewOrderViewState.referralAmount != null }
        assertEquals(50000, review.viewModel.reviewOrderViewState.referralAmount)
        // Pending bindings run first, so the switch reflects the state before it is clicked.
        review.binding.executePendingBindings()
        review.binding.scBubble.performClick()
        // Away (as to add a prescription) and back: the review's view is built again.
        open(main, R.id.addCardFragment)
        main.findNavController(R.id.navHostFragmentMain).popBackStack()
        settle()
        // The fragment is looked up again, because its view and binding were rebuilt after the
        // pop.
        assertTrue(main.screen<ReviewOrderFragment>().binding.scBubble.isChecked)
        // A voucher applied after the credit comes off with the credit still taken.
        val vouchers = ViewModelProvider(activity)[VoucherViewModel::class.java]
        vouchers.getVoucherList()
        waitFor { vouchers.voucherListState.voucherItems.isNotEmpty() }
        vouchers.applyVoucher("WELCOME10", vouchers.voucherListState.voucherItems.first { it.voucherItem?.voucherCode == "WELCOME10" })
        waitFor { review.viewModel.reviewOrderViewState.voucher != null }
        // 450.000 less the 45.000 voucher and the 50.000 credit, on the review as on the order.
        assertEquals(355000, review.viewModel.cart.cartViewState.finalPrice)

        val payment = SignedInShop.payByBankTransfer(activity)
        // The amount charged at payment must match the review's final price.
        assertEquals(355000, payment.paymentMethodViewState.paymentAmount)

        // The order's detail lists the credit used, in the review's words.
        open(main, R.id.purchaseOrderDetailFragment,
            bundleOf("bundleData" to BundleData(orderId = payment.cart.checkOutResponse?.checkOutData?.orderNo)))
        val detail = main.screen<PurchaseOrderDetailFragment>()
        // The detail screen fills orderId once its load returns, and settle then lets the views
        // bind before their texts are read.
        waitFor { detail.viewModel.orderDetailState.orderId != null }
        settle()
        val shown = SignedInShop.textsShown(detail.requireView())
        // The label is compared to the string resource, so the check holds in whatever locale the
        // resources resolve to.
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.review_credit_used)))
    }

    @Test
    fun aSavedAddressPickedWithChangeIsWhereTheOrderGoes() {
        val activity = SignedInShop.signUp("81231111")
        // Two saved addresses are posted as JSON, so the order can be moved from the primary one
        // to the other.
        server(activity, "api/v1/user/address",
            """{"receiver_name":"Dewi Lestari","phone_number":"81231111","address":"Jl. Braga 8","label_address":"Home"}""", json = true)
        server(activity, "api/v1/user/address",
            """{"receiver_name":"Dewi Lestari","phone_number":"81231111","address":"Jl. Sudirman 21","label_address":"Office"}""", json = true)
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        // Checkout opens the review on the primary address; Change, then the other saved one.
        cart.loadSavedAddresses("Dewi")
        // Both addresses and a province must be in place before a saved address is picked.
        waitFor { cart.shippingViewState.addressViewStates.size == 2 && cart.shippingViewState.selectedProvince != null }
        val shipping = ViewModelProvider(activity)[ShippingViewModel::class.java]
        // first throws if no address carries the Office label.
        shipping.onSavedAddressClick(shipping.viewState.addressViewStates.first { it.addressLabel == "Office" })
        val payment = SignedInShop.payByBankTransfer(activity)
        val orders = ViewModelProvider(activity)[OrdersViewModel::class.java]
        // The !! chain fails the test at once if checkout gave no order number.
        orders.getOrderDetails(payment.cart.checkOutResponse!!.checkOutData!!.orderNo!!)
        waitFor { orders.orderDetailState.addressLabel != null }
        // The label is read back from the server's order detail, so it shows where the order was
        // placed, not only what the screen chose.
        assertEquals("Office", orders.orderDetailState.addressLabel)
    }

    @Test
    fun theReviewShowsTheReceiverOfTheSavedAddressForPickupToo() {
        val activity = SignedInShop.signUp("81231108")
        server(activity, "api/v1/user/address",
            """{"receiver_name":"Dewi Lestari","phone_number":"81231108","address":"Jl. Braga 8","address_label":"Home"}""", json = true)
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        // Checkout: the primary saved address is the order's.
        cart.loadSavedAddresses("Dewi")
        // The receiver name fills asynchronously once the primary address loads.
        waitFor { cart.shippingViewState.receiverName.isNotEmpty() }
        SignedInShop.pickUpAt(activity, "JKT01")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.reviewOrderFragment)
        // The expected text is the receiver name followed by the stored phone number in
        // parentheses.
        assertEquals("Dewi Lestari (" + AppUtils.getStringPref(activity, "phone_no") + ")",
            main.screen<ReviewOrderFragment>().viewModel.reviewOrderViewState.nameAndPhoneNo)
    }

    @Test
    fun theShippingStepKeepsTheTypedStreetAndItsStoreSearchNarrowsTheStores() {
        val activity = SignedInShop.signUp("81231109")
        val cart = SignedInShop.fillCart(activity, "ARLO-BLK-M")
        // Back from the address typed by hand: its street and, apart, its area.
        cart.shippingViewState.selectedAddress = "Sumur Bandung, Bandung, Jawa Barat"
        cart.shippingViewState.addressDetail = "Jl. Braga 8"
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.shippingMethodFragment)
        val shipping = main.screen<ShippingMethodFragment>()
        shipping.binding.executePendingBindings()
        // Binding the screen must not overwrite the typed street held in the cart's shipping
        // state.
        assertEquals("Jl. Braga 8", cart.shippingViewState.addressDetail)

        shipping.binding.continueButton.performClick()
        // The continue click loads the store list, which here holds four entries.
        waitFor { shipping.binding.itemList.adapter?.itemCount == 4 }
        // Text typed into the field the binding calls phoneInput filters the stores down to one.
        shipping.binding.phoneInput.setText("Bandung")
        waitFor { shipping.binding.itemList.adapter?.itemCount == 1 }
        assertEquals(1, shipping.binding.itemList.adapter?.itemCount)

        // Back from the pin page of a searched place: its card and the form with its street.
        shipping.parentFragmentManager.setFragmentResult("map", bundleOf("bundle" to BundleData(lat = -6.2146, lng = 106.8213)))
        // The card's text is polled until it starts with the expected street, after which the card
        // and the address form must both be visible.
        waitFor { shipping.binding.discountText.text.startsWith("Jl. Sudirman 21") }
        assertEquals(android.view.View.VISIBLE, shipping.binding.summaryCard.visibility)
        assertEquals(android.view.View.VISIBLE, shipping.binding.addressLayout.visibility)
    }

    @Test
    fun anAddressAddedAtCheckoutReturnsToTheListOverTheReview() {
        SignedInShop.signUp("81231110")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.reviewOrderFragment)
        open(main, R.id.shippingMethodFragment)
        open(main, R.id.addNewAddressFragment)
        // The form typed by hand saved the address: the new-address screen hands over to the list.
        main.screen<AddNewAddressFragment>().parentFragmentManager.setFragmentResult("review_order", bundleOf())
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        // The new-address screen is gone from the stack and the shipping screen is current.
        assertEquals(R.id.shippingMethodFragment, navigation.currentDestination?.id)
        // Picking an address goes back to this review.
        assertEquals(R.id.reviewOrderFragment, navigation.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun inIndonesiaPayLaterWithKredivoReachesItsPage() {
        val activity = SignedInShop.signUp("81231104")
        // The region is stored before the cart fills and the payment screen opens, so the options
        // offered follow it.
        AppUtils.setStringPref(activity, "shopping_country", "indonesia")
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.paymentMethodFragment, bundleOf("bundleData" to null))
        val payment = main.screen<PaymentMethodFragment>().viewModel
        // The region must offer exactly one pay-later option, and bank transfer must still be
        // listed.
        assertEquals(listOf("KREDIVO"), payment.paymentMethodViewState.payLaters.map { it.subtitle })
        assertTrue(payment.paymentMethodViewState.virtualAccountTransfers.any { it.subtitle == "BCA" })
        payment.onPaymentOptionSelected("KREDIVO", null)
        payment.onPayClick()
        waitFor { payment.cart.payLaterResponse != null }
        // The pay click's reply must carry a URL to the pay-later page.
        assertTrue(payment.cart.payLaterResponse?.data?.url?.contains("/paylater/") == true)
    }

    @Test
    fun aSavedPrescriptionIsAttachedToTheLineAtReview() {
        val activity = SignedInShop.signUp("81231105")
        server(activity, "api/v1/user/prescription", """{"label":"Reading"}""", json = true)
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.reviewOrderFragment)
        val review = main.screen<ReviewOrderFragment>()
        // The rows live in a RecyclerView inside the review's view; waitFor then holds until at
        // least one row is laid out.
        val list = findList(review.requireView())
        waitFor { list.childCount > 0 }
        // The row's prescription icon opens the chooser for this line.
        val row = DataBindingUtil.getBinding<ReviewOrderBinding2>(list.getChildAt(0))!!
        row.executePendingBindings()
        row.iconView.performClick()
        settle()
        // The cast fails if the chooser was not added under that tag or is another fragment type.
        val chooser = review.childFragmentManager.findFragmentByTag("SetPrescriptionPopupFragment") as ChoosePrescriptionPopupFragment
        val line = review.viewModel.cart.cartViewState.cartItemViewStates!!.single()
        // The chooser holds the line's own view state, identified by the line's id.
        assertEquals(line.id, (chooser.selectedPrescription as ProductViewState).id)
        val choices = ViewModelProvider(chooser)[ChoosePrescriptionPopupViewModel::class.java]
        waitFor { choices.prescriptionState.prescriptionItemViewStates.isNotEmpty() }
        // single() requires exactly the one saved prescription posted above.
        choices.selectPrescription(choices.prescriptionState.prescriptionItemViewStates.single())
        // The label is set on the same line object the review holds.
        waitFor { line.prescriptionLabel != null }
        // The server keeps it on the cart line.
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        cart.cart()
        // Reloading from the server shows that the label was stored on the cart line, not only on
        // the screen's state.
        waitFor { cart.cartViewState.cartItemViewStates?.singleOrNull()?.prescriptionLabel == "Reading" }
        assertEquals("Reading", cart.cartViewState.cartItemViewStates?.single()?.prescriptionLabel)
    }

    @Test
    fun turningThePhoneWhileTheChooserAndItsPopupsAreOpenKeepsTheReview() {
        val activity = SignedInShop.signUp("81231151")
        server(activity, "api/v1/user/prescription", """{"label":"Reading"}""", json = true)
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val controller = SignedInShop.mainController()
        // The controller is kept so the same activity can be rebuilt from its saved state later.
        val main = controller.get()
        settle()
        open(main, R.id.reviewOrderFragment)
        val review = main.screen<ReviewOrderFragment>()
        val list = findList(review.requireView())
        waitFor { list.childCount > 0 }
        DataBindingUtil.getBinding<ReviewOrderBinding2>(list.getChildAt(0))!!.apply { executePendingBindings() }.iconView.performClick()
        settle()
        val chooser = review.childFragmentManager.findFragmentByTag("SetPrescriptionPopupFragment") as ChoosePrescriptionPopupFragment
        val choices = ViewModelProvider(chooser)[ChoosePrescriptionPopupViewModel::class.java]
        waitFor { choices.prescriptionState.prescriptionItemViewStates.isNotEmpty() }
        // The saved one's details and the plano form, over the chooser.
        choices.editPrescription(choices.prescriptionState.prescriptionItemViewStates.single())
        // Opening the edit popup and dismissing it leaves the chooser with two child fragments.
        choices.sendEvent(ChoosePrescriptionPopupViewModel.Event.Dismiss)
        settle()
        assertEquals(2, chooser.childFragmentManager.fragments.size)

        // The screen is built again from its saved state, as for a turned phone; the popups, opened
        // for a line that is not kept, close.
        val again = SignedInShop.rebuilt(controller)
        settle()
        assertTrue(again.screen<ReviewOrderFragment>().childFragmentManager.fragments.isEmpty())
    }

    /**
     * Searches depth first in child order; a child that is not a ViewGroup throws on the cast,
     * which runCatching turns into null, and first() throws when no RecyclerView is found, which a
     * caller one level up also swallows, so only the top call fails.
     */
    private fun findList(view: android.view.View): RecyclerView =
        if (view is RecyclerView) view
        else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findList(view.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun theSuccessPageButtonsOpenTheProfileTheCartAndTheOrder() {
        SignedInShop.signUp("81231106")
        val main = SignedInShop.mainScreen()
        settle()
        val navigation = main.findNavController(R.id.navHostFragmentMain)
        open(main, R.id.thankYouSuccessFragment)
        // Each button is clicked on a freshly opened success page, since every click navigates
        // away from it.
        main.screen<ThankYouSuccessFragment>().binding.firstButton.performClick()
        settle()
        assertEquals(R.id.profileFragment, navigation.currentDestination?.id)

        open(main, R.id.thankYouSuccessFragment)
        main.screen<ThankYouSuccessFragment>().binding.subtitleView.performClick()
        settle()
        assertEquals(R.id.cartFragment, navigation.currentDestination?.id)

        open(main, R.id.thankYouSuccessFragment)
        main.screen<ThankYouSuccessFragment>().binding.titleView.performClick()
        settle()
        assertEquals(R.id.purchaseOrderDetailFragment, navigation.currentDestination?.id)
        // The order detail must receive a bundle carrying an order id.
        assertNotNull(main.screen<PurchaseOrderDetailFragment>().arguments?.getParcelable<BundleData>("bundleData")?.orderId)
    }

    @Test
    fun theAddCardFormRefusesAWrongNumber() {
        SignedInShop.signUp("81231107")
        val main = SignedInShop.mainScreen()
        settle()
        open(main, R.id.addCardFragment)
        val form = main.screen<AddCardFragment>()
        val view = form.requireView()
        view.requireViewById<EditText>(R.id.etCardHolderName).setText("Dewi Lestari")
        // These are the form's own fields, filled by id through the fragment's view rather than
        // through its state.
        view.requireViewById<EditText>(R.id.etCardNumber).setText("4111 1111 1111 1112")
        view.requireViewById<EditText>(R.id.etCardExpiry).setText("12 / 35")
        view.requireViewById<EditText>(R.id.etCardCvv).setText("123")
        // After the fields are filled, the state field expiryText must read VISA.
        assertEquals("VISA", form.viewModel.uiState.expiryText)
        view.requireViewById<android.view.View>(R.id.btnAddCard).performClick()
        // The form reports the refusal with a toast, so the latest toast is polled and its text
        // checked.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Card number is invalid", ShadowToast.getTextOfLatestToast())
    }
}
