/*
 * Books home try-on appointments through HTOViewModel's two-page form. It then reads, reschedules
 * and cancels them through OrdersViewModel and HTORescheduleViewModel, all taken from the
 * signed-in activity's ViewModelProvider. book returns the booking number carried by the thank-you
 * navigation event. appointment refetches that booking's detail, so each check after a change
 * reads the server's current state. Each test signs in with a different phone number.
 */
package com.cyrezo.ui.hto2

import androidx.lifecycle.ViewModelProvider
import app.hto.state.DateViewState
import app.hto.state.SlotTimeViewState
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.SignedInShop
import com.cyrezo.SignedInShop.waitFor
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Booking a home try-on from its two-step form, then moving it to another slot or cancelling it
 * from the appointment's pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class HomeTryOnJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

    /**
     * Gathers a flow's items into a list that fills once the main dispatcher runs the collecting
     * coroutine.
     */
    private fun <T> collect(flow: Flow<T>): MutableList<T> {
        val events = mutableListOf<T>()
        CoroutineScope(Dispatchers.Main).launch { flow.collect { events += it } }
        return events
    }

    /** As tapping the slot does: the first free slot of the shown date becomes the chosen one. */
    private fun firstFreeSlot(slots: List<Any?>?): String =
        slots.orEmpty().map { it as SlotTimeViewState }.first { it.availability == true }.slotId!!

    /** Fills in and sends the form; returns the booking number the thank-you page shows. */
    private fun book(activity: LoginRegisterActivity): String {
        val viewModel = ViewModelProvider(activity)[HTOViewModel::class.java]
        val events = collect(viewModel.eventFlow)
        // Page one's fields are written straight into uiState, as the form's inputs would set
        // them.
        viewModel.uiState.firstName = "Rina"
        viewModel.uiState.lastName = "Wati"
        viewModel.uiState.countryCode = "+62"
        viewModel.uiState.phoneNo = "81200022"
        viewModel.uiState.location = "Jl. Cikini Raya 5, Jakarta Pusat 10330"

        // The first continue moves to page 2, where the time slots appear.
        viewModel.onContinueClick()
        waitFor { viewModel.uiState.htoPageNo == 2 }
        assertEquals(2, viewModel.uiState.htoPageNo)
        // Picks the first slot whose availability is true; first throws if none is free.
        viewModel.uiState.selectedTimeSlotId = firstFreeSlot(viewModel.uiState.htoSlotTimeViewStates)
        viewModel.onContinueClick()
        viewModel.submitAppointment()
        // A single NavigateToEvent must follow, naming the thank-you page. It carries BundleData
        // whose htoBookingId is the booking number.
        waitFor { events.any { it is HTOViewModel.ViewEvent.NavigateToEvent } }

        val thankYou = events.filterIsInstance<HTOViewModel.ViewEvent.NavigateToEvent>().single()
        assertEquals("HTO_THANKYOU_FRAGMENT", thankYou.navigateTo)
        return (thankYou.extra as BundleData).htoBookingId!!
    }

    private fun appointment(activity: LoginRegisterActivity, number: String): OrdersViewModel {
        val orders = ViewModelProvider(activity)[OrdersViewModel::class.java]
        // The view model is activity-scoped, so an earlier detail would persist. Clearing it makes
        // waitFor wait for this fetch.
        orders.htoState.detail = null
        orders.fetchHtoOrderDetails(number)
        waitFor { orders.htoState.detail != null }
        return orders
    }

    @Test
    fun aBookedHomeTryOnIsHeldForTheUser() {
        val activity = SignedInShop.signIn("81200022")
        val number = book(activity)

        val detail = appointment(activity, number).htoState
        assertEquals(number, detail.orderId)
        assertEquals("Jl. Cikini Raya 5, Jakarta Pusat 10330", detail.address)
        // A newly booked appointment offers cancellation.
        assertEquals(true, detail.showCancelAppointment)
    }

    @Test
    fun anAppointmentMovesToAnotherSlotOrIsCancelled() {
        val activity = SignedInShop.signIn("81200024")
        val number = book(activity)
        val before = appointment(activity, number).htoState.appointmentDate

        val reschedule = ViewModelProvider(activity)[HTORescheduleViewModel::class.java]
        val events = collect(reschedule.eventFlow)
        // The reschedule view model loads its dates on its own, so the dates are awaited before
        // any is chosen.
        waitFor { reschedule.uiState.htoDatesViewStates.orEmpty().isNotEmpty() }
        // searchText tells the reschedule which booking to move.
        reschedule.searchText = number
        // Another day: the last date offered, and its first free slot.
        val lastDate = reschedule.uiState.htoDatesViewStates.orEmpty().map { it as DateViewState }.last()
        // Uses the last offered date and its first free slot, so the new appointment date differs
        // from the booked one.
        reschedule.uiState.selectedDate = lastDate.date
        reschedule.uiState.selectedTimeSlotId = firstFreeSlot(lastDate.htoSlotsItemViewStateList)
        reschedule.submitReschedule()
        // CloseEvent is waited for as the sign that the reschedule went through.
        waitFor { events.any { it is HTORescheduleViewModel.ViewEvent.CloseEvent } }

        val moved = appointment(activity, number)
        assertNotNull(moved.htoState.appointmentDate)
        assertNotEquals(before, moved.htoState.appointmentDate)

        // Cancels by the detail's appointmentId when it has one, otherwise by the booking number.
        moved.cancelOrder(moved.htoState.appointmentId ?: number, true)
        waitFor { moved.htoState.detail?.appointmentStatus == "appointment_cancelled" }
        assertEquals(false, moved.htoState.showCancelAppointment)
        // The server holds the cancellation too.
        assertEquals("appointment_cancelled", appointment(activity, number).htoState.detail?.appointmentStatus)

        // Cancelling it again is refused, and the server's reason is what the user reads.
        val orderEvents = collect(moved.orderEvents)
        // A second cancel must be refused. Exactly one toast event must carry the server's reason.
        moved.cancelOrder(number, true)
        waitFor { orderEvents.any { it is OrdersViewModel.OrderEvent.ShowToastEvent } }
        val refusal = orderEvents.filterIsInstance<OrdersViewModel.OrderEvent.ShowToastEvent>().single()
        assertEquals("This appointment is already cancelled", refusal.message)
    }
}
