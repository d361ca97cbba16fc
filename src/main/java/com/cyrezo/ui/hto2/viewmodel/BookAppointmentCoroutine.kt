/*
 * Books an appointment from the booking view model's UI state and reports the result back to the
 * view model through view events. It builds a BillingInfo and a BookHTORequest from the form
 * fields and sends them through the view model's repository. A successful response with data sends
 * three analytics events, resets the page number and navigates to the thank-you screen with the
 * appointment number. Every branch hides the loader itself, and failures show a toast.
 */
package com.cyrezo.ui.hto2.viewmodel

import address3.ResponseBookHto
import app.booking.BillingInfo
import app.booking.BookHTORequest
import app.events.AppUtilsHolder
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.util.BundleData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BookAppointmentCoroutine(
    private val viewModel: HTOViewModel
) {

    /**
     * The TypeToken subclass keeps the generic type ResponseBookHto available at runtime so Gson
     * can parse the error body into it.
     */
    private class BookAppointmentResponseType : TypeToken<ResponseBookHto>()


    suspend fun execute() {
        val billingInfo = BillingInfo()
        /**
         * First and last name are joined with a single space.
         */
        billingInfo.name = viewModel.uiState.firstName + " " + viewModel.uiState.lastName
        /**
         * Country code and number are joined with no separator, so "+1" and "5550100" become
         * "+15550100".
         */
        billingInfo.phone = viewModel.uiState.countryCode + viewModel.uiState.phoneNo
        val request = BookHTORequest()
        request.billingInfo = billingInfo
        request.unconfirmedAddress = viewModel.uiState.location
        request.timeslotId = viewModel.uiState.selectedTimeSlotId
        request.appointmentDate = viewModel.uiState.selectedDate
        /**
         * The store id is always sent as 0.
         */
        request.storeId = 0
        request.setSalesChannelApp()
        request.setThankYouNote()
        when (val result = viewModel.repo.bookAppointment(request)) {
            is NetworkResult.Success -> {
                val bookData = result.value.data
                // When the response has no data, analytics and navigation are skipped, and only
                // the loader is hidden below.
                bookData?.let {
                    val htoClicked = viewModel.analytics.newNamedEvent(
                        "HTO > Booking Placed - Opened"
                    )
                    htoClicked.put("Book HTO Button", "Source")
                    htoClicked.put(bookData.appointmentNo, "Booking Id")
                    viewModel.uiState.selectedDate?.let { selectedDate ->
                        val serverDate = AppUtilsHolder.utils.parseGmtDate(selectedDate, "yyyy-MM-dd")
                        val currentCalendar = Calendar.getInstance()
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        // Formatting and then parsing with the same day-only pattern drops the
                        // time of day, so currentDate is today at midnight in the default time
                        // zone. A parse failure yields null and skips "Day Diff".
                        val currentDate = try {
                            val dateString = simpleDateFormat.format(currentCalendar.time)
                            simpleDateFormat.parse(dateString)
                        } catch (e: Exception) {
                            null
                        }

                        if (serverDate != null && currentDate != null) {
                            val diffInMs = serverDate.time - currentDate.time
                            // convert truncates toward zero, so 129,600,000 ms (1.5 days) gives 1,
                            // and a date earlier than today gives a negative count.
                            val daysDiff: Long = TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS)
                            htoClicked.put(daysDiff, "Day Diff")
                        }
                    }
                    viewModel.analytics.newNamedEvent(
                        "HTO Checkout"
                    ).send()
                    viewModel.analytics.newNamedEvent(
                        "HTO Booking"
                    ).apply { addUserDetails() }.send()
                    // This event is sent last so that it carries "Day Diff" whenever that value
                    // could be computed.
                    htoClicked.send()

                    viewModel.uiState.htoPageNo = 1
                    val bundleData = BundleData(htoBookingId = bookData.appointmentNo)
                    viewModel.onEvent(
                        HTOViewModel.ViewEvent.NavigateToEvent(
                            "HTO_THANKYOU_FRAGMENT",
                            bundleData
                        )
                    )
                }
                // This runs whether or not the response carried data.
                viewModel.onEvent(HTOViewModel.ViewEvent.ToggleLoaderEvent(false))
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(HTOViewModel.ViewEvent.ToggleLoaderEvent(false))
                // If there is no error body, only the loader is hidden and no toast appears.
                result.errorBody?.charStream()?.readText()?.let { response ->
                    val message = (try {
                        Gson().fromJson<ResponseBookHto>(
                            response,
                            BookAppointmentResponseType().type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    })?.message?.en ?: "Something went wrong"
                    viewModel.onEvent(HTOViewModel.ViewEvent.ShowToastEvent(message))
                }
            }
            else -> {
                viewModel.onEvent(HTOViewModel.ViewEvent.ToggleLoaderEvent(false))
                viewModel.onEvent(HTOViewModel.ViewEvent.ShowToastEvent("Something went wrong"))
            }

        }
    }
}
