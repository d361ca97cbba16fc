/*
 * Reschedules an existing appointment through the reschedule view model's repository and reports
 * the result with view events. On success it hides the loader, shows the localized rescheduled
 * message and closes the screen. On failure or any other result it hides the loader and shows an
 * error toast.
 */
package com.cyrezo.ui.hto2.viewmodel

import address3.ResponseBookHto
import app.network.NetworkResult
import app.reschedule.model.RequestRescheduleHtoModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R

class RescheduleAppointmentCoroutine(
    private val viewModel: HTORescheduleViewModel,
    private val appointmentId: String,
    private val newSlot: String
) {

    /**
     * The TypeToken subclass gives Gson the runtime type ResponseBookHto for parsing the error
     * body.
     */
    private class RescheduleResponseType : TypeToken<ResponseBookHto>()

    suspend fun execute() {
        val request = RequestRescheduleHtoModel()
        /**
         * The appointment id is read from the view model's searchText. The constructor's
         * appointmentId fills timeslot_id, and newSlot fills appointment_date.
         */
        request.appointment_id = viewModel.searchText
        request.timeslot_id = appointmentId
        request.appointment_date = newSlot
        when (val result = viewModel.rescheduleRepo.rescheduleHto(request)) {
            is NetworkResult.Success -> {
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
                viewModel.onEvent(
                    HTORescheduleViewModel.ViewEvent.ShowToastEvent(
                        viewModel.context.resources.getString(R.string.appointment_rescheduled)
                    )
                )
                // The close event is sent after the toast, so the message is requested before the
                // screen closes.
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.CloseEvent)
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
                // Without an error body, only the loader is hidden and no toast appears.
                result.errorBody?.charStream()?.readText()?.let { response ->
                    val message =
                        (try {
                            Gson().fromJson<ResponseBookHto>(
                                response,
                                RescheduleResponseType().type
                            )
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            null
                        })?.message?.en ?: "Something went wrong"
                    viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ShowToastEvent(message))
                }
            }
            else -> {
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ShowToastEvent("Something went wrong"))
            }

        }
    }

}
