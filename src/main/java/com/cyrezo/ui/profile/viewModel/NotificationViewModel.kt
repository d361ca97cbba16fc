/*
 * Handles the newsletter switches for email and WhatsApp. Each switch builds a subscribe request
 * from the contact value, a channel key and the switch state. Both share one private path that
 * shows the loader and runs the subscribe continuation in viewModelScope. Events reach the screen
 * through a buffered channel, exposed as a flow.
 */
package com.cyrezo.ui.profile.viewModel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import app.profile.data.ProfileRepository
import request.model.RequestSubscribeNewsletterWhatsapp

@HiltViewModel
class NotificationViewModel @Inject constructor(
    var repository: ProfileRepository
) : BaseViewModel() {

    sealed class UiEvent {
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        object EmptyEvent : UiEvent()
        data class ShowToast(val msg: String) : UiEvent()
        /**
         * The default destination is the update-email sheet, so calling NavigateTo() with no
         * arguments opens it.
         */
        data class NavigateTo(val navigateTo: String = "update_email_bottom_sheet_fragment") : UiEvent()
    }

    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()


    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * The email newsletter switch. Without a saved email there is nothing to subscribe, so the
     * update-email sheet opens instead.
     */
    fun postPfMessageSettings(isChecked: Boolean, email: String) {
        // The literal text "null" counts as missing too, so an email of "null" opens the sheet and
        // sends no request.
        if (email.isEmpty() || email == "null") {
            onEvent(UiEvent.NavigateTo())
            return
        }
        subscribe(RequestSubscribeNewsletterWhatsapp(value = email, key = "newsletter", subscribe = isChecked))
    }

    /**
     * The WhatsApp newsletter switch, for the saved phone number.
     */
    fun postEmailNotifications(isChecked: Boolean, phone: String) {
        // The phone number is not checked, so an empty number is still sent with the whatsapp key.
        subscribe(RequestSubscribeNewsletterWhatsapp(value = phone, key = "whatsapp", subscribe = isChecked))
    }

    private fun subscribe(request: RequestSubscribeNewsletterWhatsapp) {
        // The loader is shown before the launch, and this method never hides it.
        onEvent(UiEvent.ToggleLoader(true))
        viewModelScope.launch {
            SubscribeNewsletterContinuation(this@NotificationViewModel, request).run()
        }
    }
}
