/*
 * Backs the change-email form: EmailTextWatcher copies typed text into email and restyles the
 * continue button in state, and updateEmail runs EditProfileCoroutine2 for a request the caller
 * builds. Events go through onEvent into a buffered channel read as eventFlow. request and state
 * are vars, so both can be swapped for new objects after construction.
 */
package com.cyrezo.ui.profile.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import app.profile.data.ProfileRepository
import request.model.EditEmailRequest
import app.model.prescription.EmailErrorViewModel
import javax.inject.Inject

class UpdateEmailViewModel @Inject constructor(
    context: Context,
    val repository: ProfileRepository
) : BaseViewModel(context = context) {

    sealed class UpdateEmailEvent {
        object InitEvent : UpdateEmailEvent()
        data class ToggleLoaderEvent(val isToShow: Boolean) : UpdateEmailEvent()
        data class ShowToastEvent(val msg: String) : UpdateEmailEvent()
    }

    private val eventChannel = Channel<UpdateEmailEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UpdateEmailEvent> = eventChannel.receiveAsFlow()
    var request = EditEmailRequest()
    var state = EmailErrorViewModel()
    var email = ""

    fun onEvent(event: UpdateEmailEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Sends the email change in viewModelScope, so it is cancelled when this view model is cleared.
     */
    fun updateEmail(emailRequest: EditEmailRequest) {
        viewModelScope.launch { EditProfileCoroutine2(this@UpdateEmailViewModel, emailRequest)() }
    }

     inner class EmailTextWatcher : TextWatcher{
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            sequence?.toString()?.let {
                // This watcher only serves the email field
                when("email"){
                    "email" -> {
                        this@UpdateEmailViewModel.email = it
                        val isValidEmail = !this@UpdateEmailViewModel.email.isEmpty()
                                && PatternsCompat.EMAIL_ADDRESS.matcher(this@UpdateEmailViewModel.email).matches()
                        state.continueBtnDrawableViewState = if (isValidEmail) ImageSource(R.drawable.bg_button2) else ImageSource(R.drawable.bg_button3)
                        // Only a non-empty email clears the error; emptying the field leaves the
                        // flag as it was.
                        if (email.isNotEmpty()){
                            state.showEmailError = false
                        }
                    }
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {
        }
    }
     /**
      * One watcher per view model; because it is an inner class, it writes into this instance's
      * email and state.
      */
     val watcher :EmailTextWatcher = EmailTextWatcher()
}
