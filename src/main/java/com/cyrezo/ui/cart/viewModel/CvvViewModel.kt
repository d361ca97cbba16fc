/*
 * Holds the CVV entry for a card form. A TextWatcher copies each edit into cvv and marks an error
 * unless the text is exactly three characters long, and the screen can be told to reset through a
 * one-shot event.
 */
package com.cyrezo.ui.cart.viewModel

import android.text.Editable
import android.text.TextWatcher
import app.cart.model.CartRepository
import app.cart.state.CardFormViewState
import app.map.search.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CvvViewModel  @Inject constructor(
    repository: CartRepository,
    ) : BaseViewModel(repository) {
    sealed class CvvEvent {
        object Reset: CvvEvent()
    }
    internal val eventChannel = Channel<CvvEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Sends from viewModelScope, so non-suspending callers such as the pay button can emit.
     */
    fun onEvent(event: CvvEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }
    val cvvViewState = CardFormViewState()

    var cvv = ""

    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                cvv = it.toString()
                // For example, "12" sets the error, "123" clears it and "1234" sets it again.
                cvvViewState.error = (it.toString().length != 3)
            }
            // Runs even when s is null, hiding the CVV error message on every change.
            cvvViewState.showCvvError = false
        }

    }




}
