/*
 * Backs an edit-profile form whose text watchers and gender radio listener copy user input into
 * this view model's fields and profileData. Each change re-runs validateForm, which updates the
 * error flags and the continue-button drawable in formState. submitProfile builds the request from
 * that state, calls the repository in viewModelScope, and reports results as UiEvent values on a
 * buffered channel that the screen reads through eventFlow. The watchers and listener must be
 * attached to their views before submitProfile can see any typed values.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import app.events.AppLog
import app.events.AppUtils
import app.events.AppUtilsHolder.AppUtils.storeRemoteDataAndSave
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.model.prescription.RegisterFormViewState
import app.network.NetworkResult
import app.profile.data.ProfileRepository
import com.cyrezo.R
import app.model.ProductItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import request.model.EditProfileModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class EditProfileViewModel @Inject constructor(val repository: ProfileRepository,
                                               override val context : Context,
                                               val analytics : EventsManager) : BaseViewModel(repository) {

    /**
     * With a buffered channel, send usually returns without waiting for the screen. With
     * receiveAsFlow, each event goes to only one collector, even if several are active.
     */
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The fieldName strings must match the branch labels in onTextChanged exactly. Any other name
     * makes the watcher do nothing.
     */
    val firstNameWatcher = FieldTextWatcher("first_name")
    val lastNameWatcher = FieldTextWatcher("last_name")
    val formState: RegisterFormViewState =
        RegisterFormViewState()
    val genderListener : GenderCheckedListener = GenderCheckedListener()
    /**
     * This one request object collects input across watchers and the gender listener, and
     * submitProfile sends it as it stands.
     */
    val profileData : EditProfileModel = EditProfileModel()

    /**
     * firstName and lastName are written only by the watchers. genderSelected turns true on the
     * first radio change and is never reset here.
     */
    var firstName : String = ""
    var lastName : String = ""
    var genderSelected : Boolean = false



    /**
     * Launching a coroutine per event lets plain, non-suspending callers such as submitProfile
     * post events.
     */
    fun onEvent(event: EditProfileViewModel.UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun submitProfile(){
        // Proceeds when the last validation left the enabled drawable in place, or once any gender
        // has been picked while both names are non-empty.
        if(formState.continueBtnDrawableViewState == ImageSource(R.drawable.bg_button2) || (genderSelected && firstName.isNotEmpty() && lastName.isNotEmpty())){
            val name  : String = firstName + " " +  lastName
            // This only collapses double spaces, in one pass. For example, "Ann " and "Lee" give
            // "Ann  Lee", which becomes "Ann Lee". Three spaces in a row would still leave two.
            profileData.name = name.replace("  ", " ")
            // When the preference is missing, email becomes an empty string, and the check below
            // then turns it into null.
            profileData.email = AppUtils.getStringPref(context, "email") ?: ""

            // An empty dob or the exact text "null" (case-sensitive) is cleared to null, so the
            // request carries no value for it.
            if (profileData.dob?.isEmpty() == true || profileData.dob.equals("null", false)){
                profileData.dob = null
            }
            if (profileData.email?.isEmpty() == true || profileData.email.equals("null", false)){
                profileData.email = null
            }

            // The loader is shown before the call and hidden before the result is examined, so it
            // is hidden for both success and error results.
            onEvent(UiEvent.ToggleLoader(true))
            viewModelScope.launch {
                repository.editProfile(profileData).let{
                    onEvent(UiEvent.ToggleLoader(false))
                    when(it){
                        is NetworkResult.Success -> {
                            // Analytics and the local save run only when the success result
                            // carries non-null data. Refresh, Dismiss and the toast are sent
                            // either way.
                            it.data?.let {
                                analytics.newNamedEvent("Profile Updated").apply {
                                    put(AppUtils.getStringPref(context, "id"), "MobileShopCustomerID")
                                    put("Updated", "Status")
                                    // The date is formatted as year-month-day using US locale
                                    // digits, e.g. four-digit year, then two-digit month and day.
                                    put(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), "UpdatedTimestamp  ")
                                }.send()

                                // This saves the submitted profileData, not the server's response
                                // data.
                                context.storeRemoteDataAndSave(profileData)
                            }
                            // Sent in this order through the same channel: Refresh, then Dismiss (back to the profile),
                            // then the toast.
                            onEvent(UiEvent.Refresh)
                            onEvent(UiEvent.Dismiss)
                            onEvent(UiEvent.ShowToast(context.getString(R.string.profile_updated_successfully)))

                        }
                        is NetworkResult.Error -> {
                            // An error is only logged. No toast is sent and no navigation happens,
                            // so the form stays open.
                            AppLog.e(it.message ?: "error")
                        }
                        else ->{
                            AppLog.e("error")
                        }
                    }
                }
            }
        }
    }
    /**
     * Deletes the account on the server; DeleteUserCoroutine clears the session and ends on the
     * login screen, or offers a retry.
     */
    fun deleteAccount() {
        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so it is cancelled if this view model is
            // cleared first.
            DeleteUserCoroutine(this@EditProfileViewModel).submit()
        }
    }

    /**
     * With touch false, validity is computed and the drawable updated, but no error flag is set.
     * With touch true, the three flags are first cleared and then raised for each empty name.
     * Example: firstName "Ann", lastName "", touch false returns false and selects bg_button3
     * without showing errors.
     */
    fun validateForm(touch: Boolean, isCountryCodeSearch: Boolean ):Boolean{
        var isAllValid = true

        if (touch){
            formState.showFirstNameError = false
            formState.showLastNameError = false
            formState.showEmailError = false
        }

        if (firstName.isEmpty()) {
            if (touch){
                formState.showFirstNameError = true
            }
            isAllValid = false
        } else {
            // This line leaves isAllValid unchanged; only failing checks lower it.
            isAllValid = isAllValid.and(true)
        }

        if (lastName.isEmpty()) {
            if (touch){
                formState.showLastNameError = true
            }
            isAllValid = false
        }

        // An unchanged last name keeps the form from being submitted
        if (isCountryCodeSearch){
            isAllValid = false
        }

        // submitProfile compares against this drawable, so the chosen image also acts as the
        // stored result of the last validation.
        formState.continueBtnDrawableViewState = if (isAllValid) {
            ImageSource(R.drawable.bg_button2)
        } else {
            ImageSource(R.drawable.bg_button3)
        }

        Log.d("Marlow", "validateForm: " + isAllValid)
        return isAllValid
    }


    inner class FieldTextWatcher(val fieldName: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Only this callback acts. The before and after callbacks are empty.
         */
        override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {

            newText?.let {
                val text = newText.toString()
                Log.d("Marlow", "onTextChanged: " + lastName + " = " + formState.lastName + " -----" + fieldName)
                when (fieldName) {
                    "first_name" -> {
                        firstName = text
                        // Validating with touch false keeps new errors hidden while typing. A
                        // non-empty value then clears any error shown earlier.
                        validateForm(false, false)
                        if (text.isNotEmpty()) {
                            formState.showFirstNameError = false
                        }
                    }
                    "last_name" -> {
                        lastName = text
                        // The second argument is true when the typed last name equals
                        // formState.lastName, ignoring case. For example, a stored "Lee" and typed
                        // "lee" mark the form invalid.
                        validateForm(false, lastName.equals(formState.lastName, true))
                        if (text.isNotEmpty()) {
                            formState.showLastNameError = false
                        }
                    }
                    "email" -> {
                        // submitProfile later overwrites profileData.email with the stored
                        // preference value.
                        profileData.email = text
                        validateForm(false, false)
                        if (text.isNotEmpty()) {
                            formState.showEmailError = false
                        }
                    }
                    "country_code" -> {
                        // An empty query restores the full list. Otherwise an entry is kept when
                        // id, code or name contains the text, ignoring case, and null fields never
                        // match. For example, "91" keeps any entry whose code contains "91".
                        if (text.isEmpty()){
                            formState.countryCodeNumberViewStateList = countryCodes
                        } else {
                            formState.countryCodeNumberViewStateList = countryCodes.filter {
                                (it.id?.contains(text, true) == true) || (it.code?.contains(text, true)==true) || (it.name?.contains(text, true)==true)
                            }
                        }
                    }
                    "form_phone_no" -> {
                        // The phone text is not stored here; it only triggers revalidation.
                        validateForm(false, false)
                    }

                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    inner class GenderCheckedListener : RadioGroup.OnCheckedChangeListener{
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            genderSelected = true
            // rbMale maps to 1, and rbFemale or any other id maps to 0.
            profileData.gender = when (checkedId) {
                R.id.rbMale -> {
                    1
                }
                R.id.rbFemale -> {
                    0
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * Of these, only ToggleLoader, Refresh, Dismiss and ShowToast are sent from this class.
     */
    sealed class UiEvent {
        data class ShowToast(val msg: String) : UiEvent()
        data class NavigateTo(val navigateTo: String= "update_email_bottom_sheet_fragment") : UiEvent()
        data class ToggleLoader(val isToShow : Boolean) : UiEvent()
        object Refresh : UiEvent()
        object Finish : UiEvent()
        object Back : UiEvent()
        object Retry : UiEvent()
        object Dismiss : UiEvent()
        object RetryOrRefresh : UiEvent()
    }

    /**
     * The country-code filter reads whatever this list holds at typing time. It starts empty.
     */
    val countryCodes : ArrayList<ProductItem> = ArrayList()

}
