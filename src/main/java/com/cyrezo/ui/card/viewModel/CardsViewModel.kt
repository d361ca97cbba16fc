/*
 * Loads the user's saved cards, keeps the list and the empty-state flag in uiState, and runs the
 * more-actions sheet's set-primary and delete requests. getCards fetches through the repository
 * and maps each item with toCardViewModel, while addCard appends a card saved elsewhere without
 * fetching again. onMoreClick records the chosen card in cardsState, which setPrimaryCard and
 * deleteCard then read, so it has to come first. Toasts, the loader, navigation and card picks
 * reach the screen as CardsEvent values on eventFlow, each sent from its own coroutine.
 */
package com.cyrezo.ui.card.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.card.api.CardsRepository
import app.card.api.CardsResponse
import app.map.search.BaseViewModel
import app.cards.state.CartViewModel2
import app.cards.state.SavedCardViewModel
import request.model.RequestCardPrimary
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.card.network.DataItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.network.NetworkResult

class CardsViewModel @Inject constructor(
    override val context: Context,
    val repository: CardsRepository
) : BaseViewModel(repository) {


    /**
     * Same buffered pattern as in AddCardViewModel; each event reaches only one collector.
     */
    private val eventChannel = Channel<CardsEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class CardsEvent {
        data class ShowToast(val msg: String) : CardsEvent()
        data class LoaderToggle(val isToShow: Boolean) : CardsEvent()
        data class CardClicked(val card: DataItem) : CardsEvent()
        // Defaults to "add_card" with no payload; onMoreClick passes the sheet's route and the
        // card's primary value instead.
        data class NavigateTo(
            val navigateTo: String = "add_card",
            val any: Any?= null
        ) : CardsEvent()
        object Reset : CardsEvent()
        object Dismiss : CardsEvent()
    }

    fun onEvent(cardsEvent: CardsEvent) {
        viewModelScope.launch {
            eventChannel.send(cardsEvent)
        }
    }

    /**
     * The card whose more-actions sheet is open; set primary and delete act on it.
     */
    var cardsState = RequestCardPrimary()

    var isLoading = false

    val uiState = CartViewModel2()

    /**
     * currentDestination decides whether an empty result sends the user on to add a card.
     */
    fun getCards(currentDestination: String) {
        isLoading = true
        onEvent(CardsEvent.LoaderToggle(true))
        viewModelScope.launch {
            val response = repository.getCards()
            when (response) {
                is NetworkResult.Success -> {
                    // When data is null, nothing in this block runs; the loader is then
                    // hidden after it.
                    response.value.data?.map { it.toCardViewModel() }?.let {
                        // showEmptyCart follows whether the list is empty.
                        uiState.showEmptyCart = it.isEmpty()

                        uiState.cardsItemViewStates = ArrayList(it)
                        onEvent(CardsEvent.LoaderToggle(false))
                        // Example: getCards("cards_fragment") with an empty list gives
                        // showEmptyCart = true, LoaderToggle(false), then NavigateTo("add_card",
                        // null); from any other destination the empty state is only shown.
                        if (currentDestination == "cards_fragment" && it.isEmpty())
                            onEvent(CardsEvent.NavigateTo())

                    } ?: onEvent(CardsEvent.LoaderToggle(false))
                }
                is NetworkResult.Failure -> {
                    // The error body is parsed as a CardsResponse only for its English message.
                    // Unparsable JSON or a missing message gives the generic text, and a null body
                    // gives no toast, though the loader is still hidden below.
                    response.errorBody?.charStream()?.let { stream ->
                        val json = stream.readText()
                        val gson = Gson()
                        val cardType = object : TypeToken<CardsResponse>() {}.type
                        var cardResponse: CardsResponse? = null
                        try {
                            cardResponse = gson.fromJson<CardsResponse>(json, cardType)
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }
                        val msg = cardResponse?.message?.en ?: "Something went wrong"
                        onEvent(CardsEvent.ShowToast(msg))
                    }
                    onEvent(CardsEvent.LoaderToggle(false))

                }
                else -> {
                    // Any result other than Success and Failure.
                    onEvent(CardsEvent.ShowToast("Something went wrong"))
                    onEvent(CardsEvent.LoaderToggle(false))
                }
            }
        }

    }

    /**
     * Adds a card just saved on the add-card screen to the list shown.
     */
    fun addCard(card: DataItem) {
        // A copy, so uiState receives a new list object; a null list counts as empty, and the new
        // card goes at the end.
        val cards = ArrayList(uiState.cardsItemViewStates ?: arrayListOf())
        cards.add(card.toCardViewModel())
        uiState.cardsItemViewStates = cards
        uiState.showEmptyCart = false
    }

    /**
     * A card was chosen to pay with.
     */
    fun onCardClick(card: SavedCardViewModel) {
        // A view state without a dataItem is ignored.
        card.dataItem?.let { onEvent(CardsEvent.CardClicked(it)) }
    }

    /**
     * Opens the more-actions sheet for card; the sheet hides "set as primary" for the primary
     * card.
     */
    fun onMoreClick(card: SavedCardViewModel) {
        // Replaces any earlier selection; the view state's cardID is what setPrimaryCard and
        // deleteCard later send.
        cardsState = RequestCardPrimary(true, card.cardID)
        onEvent(CardsEvent.NavigateTo("cards_more_bottom_sheet_fragment", card.primary))
    }

    /**
     * Makes the card of the open sheet the primary one, then reloads the list.
     */
    fun setPrimaryCard() {
        val cardId = cardsState.id
        // With a null or empty id there is only a toast: no request, no Reset and no loader event.
        if (cardId.isNullOrEmpty()) {
            onEvent(CardsEvent.ShowToast("Card id is not present"))
            return
        }
        // Reset is emitted before the loader is shown, and cardsState keeps the selection after
        // the request starts.
        onEvent(CardsEvent.Reset)
        onEvent(CardsEvent.LoaderToggle(true))
        viewModelScope.launch {
            // The whole cardsState goes to this request, whereas deleteCard passes only the id.
            IsPrimaryCardCoroutine(this@CardsViewModel, cardsState).execute()
        }
    }

    /**
     * Deletes the card of the open sheet, then reloads the list.
     */
    fun deleteCard() {
        val cardId = cardsState.id
        if (cardId.isNullOrEmpty()) {
            onEvent(CardsEvent.ShowToast("Card id is not present"))
            return
        }
        onEvent(CardsEvent.Reset)
        onEvent(CardsEvent.LoaderToggle(true))
        viewModelScope.launch {
            DeletePrescriptionCoroutine(this@CardsViewModel, cardId).execute()
        }
    }
}
