/*
 * Loads the home try-on slots from the repository and turns the response into date and slot view
 * states in the shared UI state. The first date starts selected, and its slots become the visible
 * list. After a success, the loader is hidden, several analytics events are sent, the review line
 * is filled in and the flow moves to page 2. A failure shows a toast with the message parsed from
 * the error body, or a fixed text if there is none. Every branch hides the loader, whatever the
 * result.
 */
package com.cyrezo.ui.hto2.viewmodel

import app.events.AppUtils
import address3.HtoSlotsResponse
import app.hto.state.DateViewState
import app.hto.state.SlotTimeViewState
import model.StringResource
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel.ViewEvent

internal suspend fun HTOViewModel.fetchHtoSlots() {
    // The else branch catches any result that is neither Success nor Failure, so the loader is
    // never left showing.
    when (val response = repo.getHtoSlots()) {
        is NetworkResult.Success -> {
            // Each date's list position becomes its id, so three dates get ids 0, 1 and 2. If data
            // is null, the whole chain gives null and htoDatesViewStates keeps its previous value.
            response.value.data?.mapIndexed { dateIndex, dateItem ->
                DateViewState().apply {
                    id = dateIndex
                    date = dateItem.date
                    day = dateItem.date?.run {
                        // A null date gives an empty day label rather than reaching AppUtils.
                        AppUtils.convertDate(this, "yyyy-MM-dd", "EEE")
                    } ?: ""
                    dateItem.slotList?.mapIndexed { slotIndex, slotItem ->
                        SlotTimeViewState().apply {
                            // Slot ids restart at 0 for each date, so they are unique only within
                            // one date.
                            id = slotIndex
                            slotId = slotItem.slotId
                            // The start time is passed through AppUtils with the patterns "hh:mm
                            // aa" and "HH:mm", and a null start time stays null.
                            startTime = slotItem.slotStartTime?.let { AppUtils.changeDateFormat(it, "hh:mm aa", "HH:mm") }
                            endTime = slotItem.slotEndTime
                            availability = slotItem.isAvailable
                        }
                    }?.let {
                        // A null slotList leaves htoSlotsItemViewStateList at whatever the new
                        // DateViewState starts with.
                        htoSlotsItemViewStateList = it
                    }

                    // The first date starts out selected and supplies the visible slots
                    if (dateIndex == 0) {
                        selected = true
                        // The slots are copied into a new ArrayList, and a null list becomes
                        // empty, so the visible list is separate from the date's own list.
                        uiState.htoSlotTimeViewStates = ArrayList(htoSlotsItemViewStateList.orEmpty())
                        uiState.selectedDate = date
                    }
                }
            }?.let {
                uiState.htoDatesViewStates = ArrayList(it)
            }
            // The loader is hidden only after all view states have been built.
            onEvent(ViewEvent.ToggleLoaderEvent(false))

            analytics.newNamedEvent("HTO - instructions - skip - click").send()
            analytics.newNamedEvent("HTO - Continue to schedule - click").send()

            analytics.newNamedEvent("HTO - Schedule - Opened").apply {
                put(userType, "Login Stat")
            }.send()
            analytics.newNamedEvent("HTO > Review - Opened").apply {
                put(userType, "Login Stat")
            }.send()
            // Joined as first name, space, last name, then country code and phone number in
            // brackets.
            uiState.nameAndPhoneNo =
                "${uiState.firstName} ${uiState.lastName} (${uiState.countryCode} ${uiState.phoneNo})"

            uiState.continueBtnText = StringResource(R.string.book_for_free)

            uiState.htoPageNo = 2


        }

        is NetworkResult.Failure -> {
            onEvent(ViewEvent.ToggleLoaderEvent(false))
            // The whole error body is read as text. A null body skips to the run block below.
            val error = response.errorBody?.charStream()?.readText()
            error?.let {
                val jsonObject = try {
                    val gson = Gson()

                    // The TypeToken tells Gson the target type, a nullable HtoSlotsResponse.
                    gson.fromJson<HtoSlotsResponse>(
                        it,
                        object : TypeToken<HtoSlotsResponse?>() {}.type,
                    )
                } catch (e: JsonParseException) {
                    // Only JsonParseException is caught. A malformed body then gives null, and the
                    // fixed message is shown.
                    e.printStackTrace()
                    null
                }

                onEvent(
                    ViewEvent.ShowToastEvent(
                        jsonObject?.message
                            ?: "Something went wrong",
                    ),
                )
            } ?: run {
                onEvent(ViewEvent.ShowToastEvent("Something went wrong"))
            }
        }

        else -> {
            onEvent(ViewEvent.ToggleLoaderEvent(false))
            onEvent(
                ViewEvent.ShowToastEvent("Something went wrong"),
            )
        }
    }

}
