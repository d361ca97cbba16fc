package com.cyrezo.ui.order

import android.view.LayoutInflater
import android.view.View
import app.databinding.OrderItemBinding2
import app.databinding.OrdersBinding5
import app.databinding.OrdersBinding3
import app.databinding.PrescriptionInfoBinding
import androidx.core.os.bundleOf
import app.databinding.OrderDetailBindingImpl
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.cyrezo.SignedInShop.screen
import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment
import com.cyrezo.ui.profile.model.request.PrescriptionSelected
import com.cyrezo.ui.profile.model.response.UpdateManualData
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel
import com.cyrezo.util.BundleData
import androidx.lifecycle.viewModelScope
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.order.viewModel.PurchaseOrdersFetch
import kotlinx.coroutines.launch
import model.StringResource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 34 and 35: an order placed for pickup and left unpaid shows in My orders as waiting for
 * payment; its detail page shows it and its items' prices, and cancelling it there cancels it on
 * the server. A prescription picked for an order's item in the prescription popup is saved to the
 * order and its row names it, and the popup's Add prescription opens the prescription form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class OrdersJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** One frame, picked up at a store, paid by bank transfer (which stays unpaid); returns the order number. */
    private fun placeOrder(activity: LoginRegisterActivity): String {
        SignedInShop.fillCart(activity, "ARLO-BLK-M")
        SignedInShop.pickUpAt(activity, "JKT01")
        val payment = SignedInShop.payByBankTransfer(activity)
        return payment.cart.checkOutResponse!!.checkOutData!!.orderNo!!
    }

    @Test
    fun myOrdersListsTheOrderAsWaitingForPayment() {
        val activity = SignedInShop.signUp("81230034")
        val orderNo = placeOrder(activity)
        val orders = ViewModelProvider(activity)[OrdersViewModel::class.java]
        // What the purchases tab starts when it opens.
        orders.viewModelScope.launch { PurchaseOrdersFetch(orders).fetch() }
        SignedInShop.waitFor { orders.orderListState.purchaseOrderViewStates?.isNotEmpty() == true }
        val row = orders.orderListState.purchaseOrderViewStates!!.single()
        assertEquals(orderNo, row.orderId)
        assertEquals(StringResource(R.string.payment_pending), row.orderStatus)
    }

    @Test
    fun myOrdersRowOffersAReviewOfADeliveredOrder() {
        val activity = SignedInShop.signUp("81230038")
        SignedInShop.deliveredOrder(activity, "ARLO-BLK-M")
        val orders = ViewModelProvider(activity)[OrdersViewModel::class.java]
        orders.viewModelScope.launch { PurchaseOrdersFetch(orders).fetch() }
        SignedInShop.waitFor { orders.orderListState.purchaseOrderViewStates?.isNotEmpty() == true }
        // The row as the purchases list binds it.
        val row = OrdersBinding5.inflate(LayoutInflater.from(activity), null, false) as OrderItemBinding2
        row.ordersViewModel = orders
        row.ordersState = orders.orderListState.purchaseOrderViewStates!!.single()
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.textStatus.visibility)
        assertEquals("Give a review", row.textStatus.text.toString())
    }

    @Test
    fun theOrderDetailShowsTheOrderAndCancelsIt() {
        val activity = SignedInShop.signUp("81230035")
        val orderNo = placeOrder(activity)
        val orders = ViewModelProvider(activity)[OrdersViewModel::class.java]
        orders.getOrderDetails(orderNo)
        SignedInShop.waitFor { orders.orderDetailState.orderId != null }
        assertEquals(orderNo, orders.orderDetailState.orderId)
        assertEquals(450000, orders.orderDetailState.paymentAmount)
        assertEquals(450000, orders.orderDetailState.orderItemViewStates!!.single().price)
        // A pending order can still be cancelled, so the screen offers it; it can't be returned.
        assertEquals(true, orders.orderDetailState.showCancelOrder)
        assertEquals(false, orders.orderDetailState.showReturnOrder)

        orders.cancelOrder(orderNo, false)
        SignedInShop.waitFor { orders.orderDetailState.orderStatus == StringResource(R.string.order_cancelled) }
        assertEquals(StringResource(R.string.order_cancelled), orders.orderDetailState.orderStatus)
        assertEquals(false, orders.orderDetailState.showCancelOrder)

        // The server now holds it as cancelled.
        val reopened = ViewModelProvider(activity)[OrdersViewModel::class.java]
        reopened.orderDetailState.orderId = null
        reopened.getOrderDetails(orderNo)
        SignedInShop.waitFor { reopened.orderDetailState.orderId != null }
        assertEquals(StringResource(R.string.order_cancelled), reopened.orderDetailState.orderStatus)
    }

    @Test
    fun aCancelledOrderShowsNoPaymentDeadline() {
        val activity = SignedInShop.signUp("81230037")
        val orderNo = placeOrder(activity)
        val main = SignedInShop.mainScreen()
        main.findNavController(R.id.navHostFragmentMain)
            .navigate(R.id.purchaseOrderDetailFragment, bundleOf("bundleData" to BundleData(orderId = orderNo)))
        SignedInShop.settle()
        val detail = main.screen<PurchaseOrderDetailFragment>()
        SignedInShop.waitFor { detail.viewModel.orderDetailState.orderId != null }
        // Cancelled on the open detail page.
        detail.viewModel.cancelOrder(orderNo, false)
        SignedInShop.waitFor { detail.viewModel.orderDetailState.orderStatus == StringResource(R.string.order_cancelled) }
        SignedInShop.settle()
        // The deadline line belongs to the status card, which shows only while payment is pending.
        assertFalse((detail.binding as OrderDetailBindingImpl).tvWaitingPayment.isShown)
        // The action button belongs to its card, which a cancelled order hides.
        assertFalse((detail.binding as OrderDetailBindingImpl).btnAction.isShown)
    }

    @Test
    fun aPrescriptionPickedForAnOrderItemIsSavedToTheOrder() {
        val activity = SignedInShop.signUp("81230036")
        val orderNo = placeOrder(activity)
        val form = ViewModelProvider(activity)[AddPrescriptionsViewModel::class.java]
        val saved = SignedInShop.events(activity, form.eventFlow)
        form.resetForm()
        form.formState.prescriptionLabel = "Reading"
        form.formState.sphericalLeftData = "-1.25"
        form.formState.pdRightData = "62"
        form.validateForm()
        form.savePrescription()
        SignedInShop.waitFor { saved.any { it is AddPrescriptionsViewModel.Event.NavigateTo } }
        val prescriptions = ViewModelProvider(activity)[MyPrescriptionsViewModel::class.java]
        prescriptions.loadPrescriptions()
        SignedInShop.waitFor { prescriptions.state.prescriptionItemViewStates.isNotEmpty() }

        val main = SignedInShop.mainScreen()
        main.findNavController(R.id.navHostFragmentMain)
            .navigate(R.id.purchaseOrderDetailFragment, bundleOf("bundleData" to BundleData(orderId = orderNo)))
        SignedInShop.settle()
        val detail = main.screen<PurchaseOrderDetailFragment>()
        val state = detail.viewModel.orderDetailState
        SignedInShop.waitFor { state.orderItemViewStates?.isNotEmpty() == true }
        // What the prescription popup hands back once a prescription is picked for the item.
        detail.childFragmentManager.setFragmentResult("prescription_selected", bundleOf("prescription_data" to
            PrescriptionSelected(prescriptions.state.prescriptionItemViewStates.single().id, "Reading", state.orderItemViewStates!!.first().id)))
        SignedInShop.waitFor { state.orderItemViewStates?.first()?.prescriptionLabel == "Reading" }
        // The item's prescription row now names the saved prescription.
        val row = OrdersBinding3.inflate(LayoutInflater.from(main), null, false) as PrescriptionInfoBinding
        row.setOption(state.orderItemViewStates!!.first())
        row.executePendingBindings()
        assertEquals("Reading", row.prescriptionText.text.toString())

        // What the popup's Add prescription hands back: the prescription form opens.
        detail.childFragmentManager.setFragmentResult("choose_prescription", bundleOf("prescription_data" to UpdateManualData(navigation = 5)))
        SignedInShop.settle()
        assertEquals(R.id.addPrescriptionsFragment, main.findNavController(R.id.navHostFragmentMain).currentDestination?.id)
    }
}
