/*
 * Signs a user in through SignedInShop, books a home try-on with book(), and then checks the
 * booking from the main screen's order detail page or from the reschedule and orders view models.
 * book() must follow signIn with the same activity and phone number, because it drives the
 * HTOViewModel form taken from that activity and returns the booking number that every later step
 * looks up. Results are awaited with waitFor and settle, and view-model events are read from lists
 * collected by SignedInShop.events.
 */
package com.cyrezo.ui.order

import android.os.Bundle
import android.view.View
import app.hto.state.DateViewState
import app.hto.state.SlotTimeViewState
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.order.fragment.HTOOrderDetailFragment
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.util.BundleData
import databinding.FragmentHtoOrderDetailBinding
import app.events.AppUtils
import kotlinx.coroutines.runBlocking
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
 * Job 36: the appointment's page, opened from My orders with the appointment's number, shows the
 * booking, its status (confirmed) and where the try-on takes place; its WhatsApp row opens a chat
 * about that appointment, and its cancel row cancels it, telling the page and the orders list behind it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class HtoAppointmentJobTest {

    /**
     * One server is shared by both tests and started before them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /** Books a home try-on through its form, on its first free slot; returns the booking number. */
    private fun book(activity: LoginRegisterActivity, number: String): String {
        val form = SignedInShop.viewModel<HTOViewModel>(activity)
        // Collection starts before the form acts, so events emitted on submit end up in the list.
        val events = SignedInShop.events(activity, form.eventFlow)
        form.uiState.firstName = "Sari"
        form.uiState.lastName = "Dewi"
        form.uiState.countryCode = "+62"
        form.uiState.phoneNo = number
        form.uiState.location = "Jl. Kemang Raya 8, Jakarta Selatan 12730"
        // The first continue moves the form to its second page, and the wait holds until that page
        // and its time slots are ready.
        form.onContinueClick()
        waitFor { form.uiState.htoPageNo == 2 }
        // Picks the first slot whose availability is true. first throws if no slot is free, which
        // fails the booking.
        form.uiState.selectedTimeSlotId = form.uiState.htoSlotTimeViewStates.orEmpty()
            .map { it as SlotTimeViewState }.first { it.availability == true }.slotId
        form.onContinueClick()
        // The second continue comes before the submit, following the form's page order.
        form.submitAppointment()
        waitFor { events.any { it is HTOViewModel.ViewEvent.NavigateToEvent } }
        // single() requires exactly one navigation event. Its extra is the BundleData that carries
        // the booking number.
        val thankYou = events.filterIsInstance<HTOViewModel.ViewEvent.NavigateToEvent>().single()
        return (thankYou.extra as BundleData).htoBookingId!!
    }

    @Test
    fun theAppointmentPageShowsTheBookingAndCancelsIt() {
        // The same number is used to sign in and to book, so the booking belongs to this user.
        val activity = SignedInShop.signIn("81200360")
        val number = book(activity, "81200360")
        // The main screen; My orders opens the page with the appointment's number as its argument.
        val main = SignedInShop.mainScreen()
        SignedInShop.settle()
        val navController = main.findNavController(R.id.navHostFragmentMain)
        // The page reads its appointment number from the "bundleData" argument as a BundleData
        // whose orderId is set.
        navController.navigate(R.id.htoOrderDetailFragment, bundleOf("bundleData" to BundleData(orderId = number)))
        SignedInShop.settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentMain)!!
        val page = host.childFragmentManager.primaryNavigationFragment as HTOOrderDetailFragment
        val told = mutableListOf<Bundle>()
        // The listener is bound to main's lifecycle and collects every status bundle the page
        // sends up to the orders list.
        host.childFragmentManager.setFragmentResultListener("hto_order_status", main) { _, result -> told += result }
        val view: FragmentHtoOrderDetailBinding = page.binding
        // Each poll flushes the pending bindings first, since the view only shows new state after
        // a binding pass.
        fun shown(): String? { view.executePendingBindings(); return view.tvAppointmentId.text?.toString() }
        waitFor { shown() == number }

        assertEquals(number, view.tvAppointmentId.text.toString())
        assertEquals("Booking pending", view.tvDeviceDate.text.toString())
        assertEquals("Jl. Kemang Raya 8, Jakarta Selatan 12730", view.tvAppointmentWith.text.toString())
        assertEquals(View.VISIBLE, view.tvDeliveryInfoText.visibility)

        // The WhatsApp row opens a chat about this appointment.
        while (shadowOf(main).nextStartedActivity != null) Unit
        view.tvDeliveryInstruction.performClick()
        // Peeking leaves the intent in place, and the following call takes it.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("Hi, I have a question about my order $number.", chat.data?.getQueryParameter("text"))

        // The cancel row.
        view.tvDeliveryInfoText.performClick()
        // Bindings are flushed on each poll until the status text changes.
        waitFor { view.executePendingBindings(); view.tvDeviceDate.text.toString() == "Booking canceled" }
        assertEquals("Booking canceled", view.tvDeviceDate.text.toString())
        assertEquals(View.GONE, view.tvDeliveryInfoText.visibility)
        assertEquals(View.GONE, view.tvCallRecording.visibility)
        waitFor { told.isNotEmpty() }
        // Exactly one result must have been sent, naming this appointment and the cancelled
        // status.
        assertEquals(number, told.single().getString("order_no"))
        assertEquals("appointment_cancelled", told.single().getString("order_status"))
    }

    @Test
    fun aRescheduledAppointmentShowsItsNewDateAndItsHistoryOpens() {
        val activity = SignedInShop.signIn("81200361")
        val number = book(activity, "81200361")
        // The reschedule page, as the appointment's Reschedule row opens it: a later day's first free slot.
        val reschedule = SignedInShop.viewModel<HTORescheduleViewModel>(activity)
        val events = SignedInShop.events(activity, reschedule.eventFlow)
        // Waits for more than two dates so that index 2, the third listed day, exists.
        waitFor { reschedule.uiState.htoDatesViewStates.orEmpty().size > 2 }
        // The reschedule is applied to the appointment whose number is set here.
        reschedule.searchText = number
        val later = reschedule.uiState.htoDatesViewStates!![2] as DateViewState
        reschedule.uiState.selectedDate = later.date
        // Takes the first free slot of that later day. first throws if that day has none.
        reschedule.uiState.selectedTimeSlotId = later.htoSlotsItemViewStateList.orEmpty().first { it.availability == true }.slotId
        reschedule.submitReschedule()
        waitFor { events.any { it is HTORescheduleViewModel.ViewEvent.CloseEvent } }

        // The detail and the orders list date it on the new day; its history lists the booking and the move.
        val orders = SignedInShop.viewModel<OrdersViewModel>(activity)
        orders.fetchHtoOrderDetails(number)
        waitFor { orders.htoState.appointmentDate?.isNotEmpty() == true }
        // The new day in yyyy-MM-dd form is converted to dd MMM yyyy, the form both the detail and
        // the list show.
        val day = AppUtils.convertDate(later.date!!, "yyyy-MM-dd", "dd MMM yyyy")
        // startsWith is used so the detail's date only has to begin with the day.
        assertTrue(orders.htoState.appointmentDate!!.startsWith(day))
        // Reads page 1 of the try-on orders straight from the API, and single requires exactly one
        // entry with this number.
        val listed = runBlocking { orders.orderRepository.ordersApi.getHTOOrders(1) }.data!!.appointmentResults!!.single { it.appointmentNo == number }
        assertEquals(day, listed.toBookingModel().date)
        orders.fetchOrderHistory(number)
        // Two history entries are expected: the original booking and the reschedule.
        waitFor { orders.prescriptionState.orderHistoryItemViewStates.size == 2 }
        assertEquals(listOf("Appointment pending", "Appointment rescheduled"), orders.prescriptionState.orderHistoryItemViewStates.map { it.status })
    }
}
