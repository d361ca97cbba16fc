package com.cyrezo.ui.card.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.card.api.CardsRepository
import app.card.api.CardsResponse
import app.map.search.BaseViewModel
import app.cards.state.CartViewModel2
import cart.CartItemViewState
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
    private val context: Context,
    val repository: CardsRepository
) : BaseViewModel(repository) {


    /**
     * Buffered channel lets onEvent send without waiting for a collector. receiveAsFlow hands each
     * event to one collector only.
     */
    private val eventChannel = Channel<CardsEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class CardsEvent {
        data class ShowToast(val msg: String) : CardsEvent()
        data class ToggleLoader(val isToShow: Boolean) : CardsEvent()
        data class OnCardClicked(val card: DataItem) : CardsEvent()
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

    var cardsState = CartItemViewState()

    var isLoading = false

    val uiState = CartViewModel2()

    fun getCards(currentDestination: String) {
        isLoading = true
        onEvent(CardsEvent.ToggleLoader(true))
        viewModelScope.launch {
            val response = repository.getCards()
            when (response) {
                is NetworkResult.Success -> {
                    // When data is null, nothing in this block runs, including the
                    // ToggleLoader(false) event.
                    response.value.data?.map { it.toCardViewModel() }?.let {
                        // showEmptyCart is only ever set to false here. An empty list leaves its
                        // previous value.
                        if (it.isNotEmpty())
                            uiState.showEmptyCart = false

                        uiState.cardsItemViewStates = it
                        onEvent(CardsEvent.ToggleLoader(false))
                        // Only the cards screen redirects to adding a card on an empty list; any
                        // other destination stays where it is.
                        if (currentDestination == "cards_fragment" && it.isEmpty())
                            onEvent(CardsEvent.NavigateTo())

                    }
                }
                is NetworkResult.Failure -> {
                    // The error body is parsed as CardsResponse to show the server's English
                    // message. Unparsable JSON or a missing message falls back to a generic toast.
                    // A null body gives no toast at all.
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
                        val msg = cardResponse?.message?.englishText ?: "Something went wrong"
                        onEvent(CardsEvent.ShowToast(msg))
                    }
                    onEvent(CardsEvent.ToggleLoader(false))

                }
                else -> {
                    onEvent(CardsEvent.ShowToast("Something went wrong"))
                    onEvent(CardsEvent.ToggleLoader(false))
                }
            }
        }

    }


}
