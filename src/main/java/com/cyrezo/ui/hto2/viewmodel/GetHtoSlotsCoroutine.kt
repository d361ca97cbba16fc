/*
 * Loads appointment dates and their time slots through the reschedule view model's repository and
 * turns them into DateViewState and SlotTimeViewState lists on the view model's uiState. Each
 * returned date becomes one date view state, and its slots become slot view states. The first date
 * is marked selected, and it sets both the initial slot list and the selected date. On failure or
 * any other result the loader is hidden and a toast shows the server's message or a generic one.
 */
package com.cyrezo.ui.hto2.viewmodel

import address3.HtoSlotsResponse
import app.events.AppUtilsHolder
import app.hto.state.DateViewState
import app.hto.state.SlotTimeViewState
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class GetHtoSlotsCoroutine(private val viewModel: HTORescheduleViewModel) {

    /**
     * The TypeToken subclass gives Gson the runtime type HtoSlotsResponse for parsing the error
     * body.
     */
    private class HtoSlotsResponseType : TypeToken<HtoSlotsResponse>()

    suspend fun execute() {
        when (val result = viewModel.rescheduleRepo.getHtoSlots()) {
            is NetworkResult.Success -> {
                // Null data leaves uiState unchanged, but the loader is still hidden afterwards.
                result.value.data?.let {
                    val htoDatesViewStates = mutableListOf<DateViewState>()
                    // Date ids are list positions, so the third date gets id 2.
                    it.forEachIndexed { index, htoSlotsItem ->
                        val dateViewState = DateViewState()
                        dateViewState.id = index
                        dateViewState.date = htoSlotsItem.date
                        // A null date produces an empty day string rather than null.
                        dateViewState.day =
                            htoSlotsItem.date?.let { date ->
                                AppUtilsHolder.utils.convertDate(
                                    date,
                                    "yyyy-MM-dd",
                                    "EEE"
                                )
                            } ?: ""
                        htoSlotsItem.slotList?.let { slotList ->
                            val htoSlotsItemViewStateList = mutableListOf<SlotTimeViewState>()
                            // Slot ids restart at 0 for each date, so they are unique only within
                            // one date.
                            slotList.forEachIndexed { slotIndex, slotsItem ->
                                val slotTimeViewState = SlotTimeViewState()
                                slotTimeViewState.id = slotIndex
                                slotTimeViewState.slotId = slotsItem.slotId
                                // Only the start time is run through changeDateFormat, and a null
                                // start stays null. The end time below is copied unchanged.
                                slotTimeViewState.startTime =
                                    slotsItem.slotStartTime?.let {
                                        AppUtilsHolder.utils.changeDateFormat(
                                            it,
                                            "hh:mm aa",
                                            "HH:mm"
                                        )
                                    }
                                slotTimeViewState.endTime = slotsItem.slotEndTime
                                slotTimeViewState.availability = slotsItem.isAvailable
                                htoSlotsItemViewStateList.add(slotTimeViewState)
                            }
                            dateViewState.htoSlotsItemViewStateList = htoSlotsItemViewStateList
                        }
                        // This runs after the slot list is assigned, so the first date's slots are
                        // what get copied. A date with no slot list yields an empty list through
                        // orEmpty.
                        if (index == 0) {
                            dateViewState.selected = true
                            viewModel.uiState.htoSlotTimeViewStates =
                                ArrayList(dateViewState.htoSlotsItemViewStateList.orEmpty())
                            viewModel.uiState.selectedDate = dateViewState.date
                        }
                        htoDatesViewStates.add(dateViewState)
                    }
                    // An empty data list stores an empty date list and leaves the previous slot
                    // list and selected date as they were.
                    viewModel.uiState.htoDatesViewStates = ArrayList(htoDatesViewStates)
                }
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
                // Unlike the booking flow, a toast is shown here even when the error body is
                // missing.
                val message =
                    result.errorBody?.charStream()?.readText()?.let { response ->
                        (try {
                            Gson().fromJson<HtoSlotsResponse>(
                                response,
                                HtoSlotsResponseType().type
                            )
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            null
                        })?.message
                    }
                viewModel.onEvent(
                    HTORescheduleViewModel.ViewEvent.ShowToastEvent(
                        message ?: "Something went wrong"
                    )
                )
            }
            else -> {
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ToggleLoaderEvent(false))
                viewModel.onEvent(HTORescheduleViewModel.ViewEvent.ShowToastEvent("Something went wrong"))
            }
        }
    }

}
