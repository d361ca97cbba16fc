/*
 * Collects a card form's four fields through text watchers, shows the detected card brand, and on
 * save hands the card to the Xendit client for a multiple-use token. Each FieldTextWatcher writes
 * its field into this view model's own properties and clears that field's error on input; the
 * card-number watcher also picks a brand icon. onAddCardClick checks those properties, and then
 * TokenCallbackImpl takes over and reads cardHolderName, cvv, saveCard and the brand back from
 * this class. Everything the screen must react to (toasts, the loader, the added card) leaves
 * through eventFlow.
 */
package com.cyrezo.ui.card.viewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.card.api.CardsRepository
import app.map.search.BaseViewModel
import app.cards.state.CardFormViewModel
import com.cyrezo.R
import com.cyrezo.ui.card.network.Data
import app.events.EventsManager
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import com.xendit.Xendit
import com.xendit.Models.Card

class AddCardViewModel @Inject constructor(
    override val context: Context,
    val repository: CardsRepository,
    val analytics: EventsManager

) : BaseViewModel(repository) {

    /**
     * Buffered, so onEvent's send seldom suspends; receiveAsFlow hands each event to only one
     * collector, so a second collector would split the events rather than see them all.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class Event {
        data class ShowToast(val msg: String) : Event()
        data class LoaderToggle(val isToShow: Boolean) : Event()
        data class CardAdded(val data: Data) : Event()
        object NoOp : Event()
    }

    /**
     * Sends from a new coroutine in viewModelScope, so plain callbacks such as
     * TokenCallbackImpl.onError can emit events; a send still pending is cancelled along with the
     * scope.
     */
    fun onEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    val uiState = CardFormViewModel()

    /**
     * The key picks the when branch in FieldTextWatcher; a key matching no branch stores nothing,
     * and only "card_number" runs brand detection.
     */
    val cardHolderWatcher = FieldTextWatcher("card_holder_name")
    val cardNumberWatcher = FieldTextWatcher("card_number")
    val cardExpiryWatcher = FieldTextWatcher("card_expiry_date")
    val cardCvvWatcher = FieldTextWatcher("card_cvv")

    val saveCardListener = SaveCardListener()

    /**
     * Set by saveCardListener from the switch and sent with the card by TokenCallbackImpl.
     */
    var saveCard = false

    /**
     * Filled in by the watchers; cardHolderName and cvv are public because TokenCallbackImpl reads
     * them when the token arrives, not at click time.
     */
    var cardHolderName = ""
    private var cardNumber = ""
    private var expiryDate = ""
    var cvv = ""

    /**
     * The save button: with every field complete the card goes to the card service to be
     * tokenised, and TokenCallbackImpl saves the token with the backend; otherwise the empty fields
     * are flagged.
     */
    fun onAddCardClick() {
        // Read from the fields themselves: the form state's flag starts true before anything is typed.
        if (cardHolderName.isEmpty() || cardNumber.length != 19 || expiryDate.length != 7 || cvv.length != 3) {
            // Each flag is set from its own check, so a field that is now complete also loses its
            // error.
            uiState.showCardHolderNameError = cardHolderName.isEmpty()
            uiState.showCardNumberError = cardNumber.length != 19
            uiState.showExpiryDateError = expiryDate.length != 7
            uiState.showCvvError = cvv.length != 3
            return
        }
        // The expiry is typed as "MM / YY".
        val expiry = expiryDate.split("/").map { it.trim() }
        // TokenCallbackImpl hides the loader again on error, on success and on failure alike.
        onEvent(Event.LoaderToggle(true))
        // A new client and callback are made on each click. Spaces are stripped from the number,
        // and getOrElse leaves a missing month or year as "" instead of throwing; for example, "08
        // / 27" gives "08" and "27".
        Xendit(context, XENDIT_PUBLIC_KEY).createMultipleUseToken(
            Card(cardNumber.replace(" ", ""), expiry.getOrElse(0) { "" }, expiry.getOrElse(1) { "" }, cvv),
            TokenCallbackImpl(this)
        )
    }

    inner class SaveCardListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            saveCard = isChecked
        }
    }

    inner class FieldTextWatcher(private val fieldKey: String) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Runs before afterTextChanged for the same edit, so the stored value is already current
         * when brand and validity are worked out there. Emptying a field never raises its error;
         * only onAddCardClick does that.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                val value = s.toString()
                when (fieldKey) {
                    "card_holder_name" -> {
                        cardHolderName = value
                        if (value.isNotEmpty()) {
                            uiState.showCardHolderNameError = false
                        }
                    }
                    "card_number" -> {
                        cardNumber = value
                        if (value.isNotEmpty()) {
                            uiState.showCardNumberError = false
                        }
                    }
                    "card_expiry_date" -> {
                        expiryDate = value
                        if (value.isNotEmpty()) {
                            uiState.showExpiryDateError = false
                        }
                    }
                    "card_cvv" -> {
                        cvv = value
                        if (value.isNotEmpty()) {
                            uiState.showCvvError = false
                        }
                    }
                    else -> {}
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Uses the stored cardNumber with spaces removed. The patterns are tried in order and
            // the first match wins, with "" when none matches.
            if (fieldKey == "card_number") {
                val number = cardNumber.replace(" ", "")
                val cardBrand = when {
                    visaPattern.matches(number) -> "VISA"
                    mastercardPattern.matches(number) -> "MASTERCARD"
                    amexPattern.matches(number) -> "AMERICAN EXPRESS"
                    jcbPattern.matches(number) -> "JCB"
                    else -> ""
                }
                // The brand name goes into expiryText, where TokenCallbackImpl later reads it as
                // the card type.
                uiState.expiryText = cardBrand
                Log.d("Card Brand", cardBrand)
                // An unrecognised number clears the icon by setting it to null.
                when (cardBrand) {
                    "VISA" -> uiState.cardDrawableViewState = (
                        ImageSource(
                            R.drawable.ic_visa
                        )
                    )
                    "MASTERCARD" -> uiState.cardDrawableViewState = (
                        ImageSource(
                            R.drawable.ic_mastercard
                        )
                    )
                    "JCB" -> uiState.cardDrawableViewState = (ImageSource(R.drawable.ic_jcb))
                    "AMERICAN EXPRESS" -> uiState.cardDrawableViewState = (
                        ImageSource(
                            R.drawable.ic_american_express
                        )
                    )
                    else -> uiState.cardDrawableViewState = (null)
                }
            }

            // Each field must be filled in with its full formatted length
            val isCvvValid = cvv.isEmpty() || cvv.length != 3
            // Each of these flags is true when its field is incomplete, so isFormValid is true
            // only when all four fields are filled to length.
            val isExpiryDateValid = expiryDate.isEmpty() || expiryDate.length != 7
            val isCardNumberValid = cardNumber.isEmpty() || cardNumber.length != 19
            val isCardHolderValid = cardHolderName.isEmpty()

            val isFormValid = (
                    !isCardHolderValid &&
                            !isCardNumberValid &&
                            !isExpiryDateValid &&
                            !isCvvValid
                    )

            // Recomputed after every edit in any of the four fields, not only the card number.
            uiState.error = isFormValid
        }
    }

    companion object {
        /**
         * The publishable key the card service names the merchant account by.
         */
        const val XENDIT_PUBLIC_KEY = "YOUR_XENDIT_PUBLIC_KEY"
    }
}
