/*
 * Drives a two-page appointment form: page 1 collects name, phone, country code and location, and
 * page 2 picks a date and time slot. uiState.htoPageNo chooses which checks onContinueClick runs.
 * FieldWatcher instances copy typed text into uiState, filter the country and city lists and start
 * address searches. prefillFromStorage has to run before the country filter or onCityClick can
 * work, because it fills allCountries and sets parentViewModel. Reactions for the screen are
 * queued as ViewEvents on a buffered channel read through eventFlow.
 */
package com.cyrezo.ui.hto2.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import com.cyrezo.ui.base.viewModel.MainViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.events.AppUtils
import app.events.EventsManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.StringResource
import app.model.ProductItem
import app.hto.repository.HtoRepository
import app.hto.search.SearchLocation
import app.hto.state.CityAndProvinceState
import app.hto.state.HtoFormViewState
import app.hto.state.PlaceResultViewState

@HiltViewModel
class HTOViewModel @Inject constructor(
    @ApplicationContext override val context: Context,
    val repo: HtoRepository,
    val analytics: EventsManager,

    ): BaseViewModel(context = context) {

    /**
     * Null until prefillFromStorage sets it. While it is null, onCityClick does nothing.
     */
    var parentViewModel: MainViewModel? = null

    @JvmField
    val uiState = HtoFormViewState()

    sealed class ViewEvent {
        data class ToggleLoaderEvent(val isToShow: Boolean) : ViewEvent()
        data class ShowToastEvent(val message: String) : ViewEvent()

        data class NavigateToLoginEvent(
            val firstName: String,
            val lastName: String,
            val countryCode: String,
            val phoneNo: String,
        ) : ViewEvent()
        data class NavigateToEvent(val navigateTo: String, val extra: Any?): ViewEvent()
        object ResetEvent : ViewEvent()
        object BackClickEvent : ViewEvent()
        object ChangeContactEvent : ViewEvent()
        object ContinueClickEvent : ViewEvent()
        object RetryEvent : ViewEvent()
        object ClearCityEvent : ViewEvent()
        object SubmitEvent : ViewEvent()
        object SearchEvent : ViewEvent()

    }

    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    fun onEvent(event: ViewEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun prefillFromStorage(viewModel: MainViewModel){
        val name = AppUtils.getStringPref(context,"name")
        if (name!=null && name.isNotEmpty()){
            // Splitting on single spaces: one part fills only the first name and exactly two parts
            // fill both names. Three or more parts, as in "Ana Maria Lopez" or a double space,
            // leave both names untouched.
            val names = name.split(" ")
            if (names.size == 1) uiState.firstName = names[0]
            if (names.size == 2) {
                uiState.firstName = names[0]
                uiState.lastName = names[1]
            }
        }
        val phone = AppUtils.getStringPref(context,"phone_no")
        // Missing or empty prefs keep whatever uiState already holds.
        if (phone!=null && phone.isNotEmpty()) uiState.phoneNo = phone

        val country = AppUtils.getStringPref(context, "country_code")
        if (country!=null && country.isNotEmpty()) uiState.countryCode = country
        // The full list is kept so the country-code watcher can filter from it and restore it when
        // the text is cleared.
        allCountries = countryCodes
        uiState.countryCodeNumberViewStateList = allCountries
        parentViewModel = viewModel
    }



    /**
     * The key given to each watcher picks its branch in onTextChanged. A key that matches no
     * branch makes the watcher do nothing.
     */
    @JvmField
    val phoneNoWatcher = FieldWatcher("phone_no")
    @JvmField
    val firstNameWatcher = FieldWatcher("first_name")
    @JvmField
    val lastNameWatcher = FieldWatcher("last_name")
    val countryCodeWatcher = FieldWatcher("country_code")
    @JvmField
    val cityWatcher = FieldWatcher("city")

    /**
     * Filled by onCityClick from the parent's results. The city watcher filters from this list and
     * restores it when the text is empty.
     */
    private var allCountries: ArrayList<ProductItem> = arrayListOf()
    @JvmField
    var allCities: ArrayList<CityAndProvinceState> = arrayListOf()


    /**
     * Only onTextChanged does work. Text fields write into uiState and clear their error flag, so
     * a shown error disappears as soon as the user edits.
     */
    inner class FieldWatcher(private val fieldKey: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            sequence?.let {
                val text = it.toString()
                when (fieldKey) {
                    "first_name" -> {
                        uiState.showFirstNameError = false
                        uiState.firstName = text
                    }
                    "last_name" -> {
                        uiState.showLastNameError = false
                        uiState.lastName = text
                    }
                    "phone_no" -> {
                        uiState.showMobileNoError = false
                        uiState.phoneNo = text
                    }
                    "country_code" -> {
                        // Empty text restores the full list, and the return ends onTextChanged
                        // early.
                        if (text.isEmpty()) {
                            uiState.countryCodeNumberViewStateList = allCountries
                            return
                        }

                        // Matching ignores case, so typing "in" keeps a country whose id, code or
                        // name contains "IN". A field that is null never matches.
                        val list = arrayListOf<ProductItem>()

                        // a country matches when any of its fields contains the typed text
                        allCountries.forEach { country ->
                            if (country.id?.contains(text, true) == true ||
                                country.code?.contains(text, true) == true ||
                                country.name?.contains(text, true) == true
                            ) list.add(country)
                        }

                        uiState.countryCodeNumberViewStateList = ArrayList(list)
                    }

                    "city" -> {
                        // typedLocation is stored before the empty check, so clearing the field
                        // still records "".
                        uiState.typedLocation = text
                        if (text.isEmpty()) {
                            uiState.coverageCityViewStateList = allCities
                            return
                        }

                        val list = arrayListOf<CityAndProvinceState>()

                        // A city whose cityAndProvince is null never matches.
                        allCities.forEach { city ->
                            city.cityAndProvince?.let {
                                if (it.contains(text, true)) list.add(city)
                            }
                        }

                        uiState.coverageCityViewStateList = ArrayList(list)
                    }


                    "location" -> {
                        uiState.showLocationError = false

                        // to avoid lookup in case of reset of string
                        val flag = uiState.location?.trim() == sequence.toString().trim()

                        if (!flag) {
                            uiState.location = sequence.toString()

                            // Cancelling first keeps at most one address search in flight. "ab"
                            // clears the results, while "abc" launches SearchLocation.
                            pendingLookupJob?.cancel()
                            if (text.length>2) {
                                pendingLookupJob =
                                    viewModelScope.launch { SearchLocation(this@HTOViewModel, text).invokeSuspend() }
                            } else uiState.placesResultList= arrayListOf()
                        }
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Used by the location branch of FieldWatcher. It holds the latest address search so the next
     * keystroke can cancel it.
     */
    private var pendingLookupJob: Job? = null


    /**
     * Returns the form to page 1 and drops the chosen slot, so a slot must be picked again before
     * page 2 can confirm.
     */
    fun onChangeContactClick(){
        analytics.newNamedEvent("HTO - schedule - change contact - click").send()
        uiState.selectedTimeSlotId = null
        uiState.continueBtnText = StringResource(R.string.text_continue)
        uiState.htoPageNo = 1
    }


    /**
     * Only loadSlots assigns this job, so only fetches started there are cancelled by a later tap.
     */
    private var pendingSlotsJob: Job? = null

    /**
     * The continue button. Page 1 checks every contact field at once (each failing field shows its
     * error), then a logged-in user goes on to the slots and anyone else to login, pre-filled.
     * Page 2 needs a date and a time slot before the confirmation popup opens.
     */
    fun onContinueClick() {
        when (uiState.htoPageNo) {
            1 -> {
                // The checks do not return early, so one tap sets the flag for every failing
                // field.
                var isValid = true
                if (uiState.firstName.isNullOrEmpty()) {
                    uiState.showFirstNameError = true
                    isValid = false
                }
                if (uiState.lastName.isNullOrEmpty()) {
                    uiState.showLastNameError = true
                    isValid = false
                }
                // A phone number needs at least 8 characters.
                if ((uiState.phoneNo?.length ?: 0) < 8) {
                    uiState.showMobileNoError = true
                    isValid = false
                }
                // At least 3 characters, the same length at which the location watcher starts an
                // address search.
                if ((uiState.location?.length ?: 0) < 3) {
                    uiState.showLocationError = true
                    isValid = false
                }
                // ResetEvent is sent only when a check failed, and the page stays 1.
                if (!isValid) {
                    onEvent(ViewEvent.ResetEvent)
                    return
                }
                if (AppUtils.getBooleanPref(context, "is_login")) {
                    loadSlots()
                } else {
                    // Plus signs are stripped from the country code, so "+91" is sent as "91".
                    onEvent(
                        ViewEvent.NavigateToLoginEvent(
                            uiState.firstName.orEmpty(),
                            uiState.lastName.orEmpty(),
                            uiState.countryCode.orEmpty().replace("+", ""),
                            uiState.phoneNo.orEmpty()
                        )
                    )
                }
            }
            2 -> {
                analytics.newNamedEvent("HTO - submit appointment - click").send()
                // Both the date and the slot must be non-empty. Otherwise the same toast as in
                // HTORescheduleViewModel.submitReschedule is shown.
                if (!uiState.selectedDate.isNullOrEmpty() && !uiState.selectedTimeSlotId.isNullOrEmpty()) {
                    onEvent(ViewEvent.ChangeContactEvent)
                } else {
                    onEvent(ViewEvent.ShowToastEvent(context.resources.getString(R.string.select_time_slot)))
                }
            }
        }
    }

    /**
     * Opens the coverage city list, filled from the coverage areas the main view model loaded.
     */
    fun onCityClick() {
        // With no parent or no results nothing happens. The copy keeps later filtering of
        // allCities from changing the parent's list.
        parentViewModel?.results?.let {
            allCities = ArrayList(it)
            uiState.coverageCityViewStateList = allCities
            onEvent(ViewEvent.BackClickEvent)
        }
    }

    /**
     * A place from the address search fills the location and closes the result list.
     */
    fun onPlaceSelected(place: PlaceResultViewState) {
        // A null address keeps the previous location, but the results are still cleared and the
        // error hidden.
        place.address?.let { uiState.location = it }
        uiState.placesResultList = arrayListOf()
        uiState.showLocationError = false
    }

    /**
     * The confirmation popup's OK: closes it and books the appointment.
     */
    fun submitAppointment() {
        analytics.newNamedEvent("HTO - confirm popup - OK - clicked").send()
        // RetryEvent and the loader event are launched before the booking coroutine.
        onEvent(ViewEvent.RetryEvent)
        onEvent(ViewEvent.ToggleLoaderEvent(true))
        viewModelScope.launch { BookAppointmentCoroutine(this@HTOViewModel).execute() }
    }

    /**
     * Login started from page 1 came back. On success the form goes on to the slots as a
     * logged-in continue would; otherwise the form stays as it was.
     */
    suspend fun autoContinue(resultCode: Int, data: Intent?) {
        // data is never read, and only RESULT_OK continues. Unlike loadSlots, this runs
        // fetchHtoSlots in the caller's coroutine and does not touch pendingSlotsJob.
        if (resultCode == Activity.RESULT_OK) {
            onEvent(ViewEvent.ToggleLoaderEvent(true))
            fetchHtoSlots()
        }
    }

    private fun loadSlots() {
        // A repeated tap cancels the earlier fetch instead of running beside it.
        pendingSlotsJob?.cancel()
        // The loader event is queued before the new fetch is launched and stored in
        // pendingSlotsJob.
        onEvent(ViewEvent.ToggleLoaderEvent(true))
        pendingSlotsJob = viewModelScope.launch { fetchHtoSlots() }
    }
}
