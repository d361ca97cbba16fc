/*
 * Keeps the state of a manual address form and checks it as the user types. One FieldWatcher per
 * text field copies each edit into the shared AddressFormState, then re-checks all required values
 * to choose the submit button background. A checkbox listener records the primary flag. One-off UI
 * events pass through a buffered channel exposed as eventFlow, which the screen must collect.
 */
package com.cyrezo.ui.cart.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import app.cart.model.CartRepository
import app.cart.state.AddressFormState
import app.events.EventsManager
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource

@HiltViewModel
class AddressManualViewModel @Inject constructor(
    override val context: Context,
    val repository: CartRepository,
    val analytics: EventsManager,
    val cart: Cart
): BaseViewModel(repository) {

    /**
     * Written only by FieldWatcher.afterTextChanged, so it stays false until the first text
     * change, even while the fields are empty.
     */
    var formInvalid = false
    val formState = AddressFormState()

    sealed class UiEvent{
        data class ToggleLoader(val isToShow: Boolean): UiEvent()
        data class ShowToast(val msg: String): UiEvent()
        data class NavigateTo(val navigateTo: String, val any: Any? = null): UiEvent()
        object Dismiss: UiEvent()
    }

    /**
     * The buffer lets events queue before send suspends. receiveAsFlow hands each event to a
     * single collector, so events are consumed once and not replayed.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sends from a coroutine in viewModelScope, so the caller never blocks. A pending send is
     * cancelled when the ViewModel is cleared.
     */
    fun onEvent(event: UiEvent){
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    inner class FieldWatcher(private val fieldKey: String): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null s leaves the form unchanged. A fieldKey matching none of the three branches
            // updates nothing, though afterTextChanged still re-checks the form. Errors are only
            // cleared here, never raised, and receiver_name text is stored in placeholderText.
            s?.toString()?.let { txt ->
                when (fieldKey) {
                    "receiver_name" -> {
                        formState.placeholderText =  txt
                        if (txt.isNotEmpty())
                            formState.showReceiverNameError = false
                    }
                    "address_label" -> {
                        formState.addressLabel =  txt
                        if (txt.isNotEmpty())
                            formState.showAddressLabelError = false
                    }
                    "address_detail" -> {
                        formState.addressDetail = txt
                        if (txt.isNotEmpty())
                            formState.showAddressDetailError = false
                    }
                }
            }
        }
        // Re-validates the whole form and switches the submit button background accordingly
        override fun afterTextChanged(s: Editable?) {
            // This runs after onTextChanged, so it sees the new text. The reset lets an invalid
            // form turn valid. E.g. label Home, detail 12 Main St, name Ana and zipCode 1234 give
            // bg_button2, while zipCode 123 gives bg_button3.
            formInvalid = false
            if (formState.addressDetail.isEmpty()){
                formInvalid = true
            }
            if (formState.addressLabel.isEmpty()){
                formInvalid = true
            }
            if (formState.placeholderText.isEmpty()){
                formInvalid = true
            }
            if (formState.zipCode.length < 4){
                formInvalid = true
            }
            if (formInvalid){
                formState.buttonViewState = ImageSource(R.drawable.bg_button3)
            } else {
                formState.buttonViewState = ImageSource(R.drawable.bg_button2)
            }
        }
    }

    inner class CheckedChangeListener: CompoundButton.OnCheckedChangeListener{
        /**
         * Only records primary. It does not re-check the form or change the button background.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            formState.primary  = isChecked
        }
    }

    val receiverNameWatcher = FieldWatcher("receiver_name")
    val addressDetailWatcher =  FieldWatcher("address_detail")
    val addressLabelWatcher =  FieldWatcher("address_label")
    val checkedChangeListener = CheckedChangeListener()

}
