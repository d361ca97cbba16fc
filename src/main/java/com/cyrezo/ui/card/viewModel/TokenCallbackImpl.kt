/*
 * Receives the Xendit tokenisation result for AddCardViewModel and, on success, saves the token
 * with the backend through the view model's repository. onError only reports the message and hides
 * the loader. onSuccess launches in the view model's scope, so the save is cancelled if the view
 * model is cleared. Every outcome ends with the loader hidden, and a saved card reaches the screen
 * as a CardAdded event.
 */
package com.cyrezo.ui.card.viewModel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.card.api.AddCardResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import com.xendit.TokenCallback
import kotlinx.coroutines.launch
import app.network.NetworkResult

class TokenCallbackImpl(private val viewModel: AddCardViewModel) : TokenCallback() {
    override fun onError(error: XenditError) {
        Log.d("Xendit Error", error.errorMessage)
        // A null errorMessage falls back to the generic text.
        viewModel.onEvent(AddCardViewModel.Event.ShowToast(msg = error.errorMessage ?: "Something went wrong"))
        viewModel.onEvent(AddCardViewModel.Event.LoaderToggle(false))
    }

    override fun onSuccess(token: Token) {
        Log.d("Token ID: ", token.id)
        viewModel.viewModelScope.launch {
            // These are read when the token arrives, so edits made after the click are what get
            // sent.
            val cardHolderName = viewModel.cardHolderName
            val tokenId = token.id
            val maskedCardNumber = token.maskedCardNumber
            // expiryText holds the brand set by the card-number watcher; the "VISA" fallback
            // applies only when it is null, so an unmatched brand is sent as an empty string.
            val cardType = viewModel.uiState.expiryText ?: "VISA"
            val paymentMethodType = "CREDIT/DEBIT CARD"
            val saveCard = viewModel.saveCard
            val response = viewModel.repository.addCard(
                cardHolderName,
                tokenId,
                maskedCardNumber,
                cardType,
                paymentMethodType,
                saveCard,
            )

            when (response) {
                is NetworkResult.Success -> {
                    viewModel.onEvent(AddCardViewModel.Event.LoaderToggle(false))

                    // The form's cvv is attached to the returned card before the screen gets it;
                    // when data is null, the loader is hidden and nothing more is emitted.
                    response.value.data?.let {
                        it.setCvv(viewModel.cvv)
                        viewModel.onEvent(AddCardViewModel.Event.CardAdded(it))
                    }
                }
                is NetworkResult.Failure -> {
                    viewModel.onEvent(AddCardViewModel.Event.LoaderToggle(false))
                    // Parsed like CardsViewModel's failure path but as AddCardResponse. Unparsable
                    // JSON or no message yields the generic toast, and a null body yields none.
                    response.errorBody?.charStream()?.let { stream ->
                        val json = stream.readText()
                        val gson = Gson()
                        val cardType = object : TypeToken<AddCardResponse>() {}.type
                        var cardResponse: AddCardResponse? = null
                        try {
                            cardResponse = gson.fromJson<AddCardResponse>(json, cardType)
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }
                        val msg = cardResponse?.message?.en ?: "Something went wrong"
                        viewModel.onEvent(AddCardViewModel.Event.ShowToast(msg))
                    }
                }
                else -> {
                    viewModel.onEvent(AddCardViewModel.Event.LoaderToggle(false))
                    viewModel.onEvent(AddCardViewModel.Event.ShowToast("Something went wrong"))
                }
            }
        }
    }

}
