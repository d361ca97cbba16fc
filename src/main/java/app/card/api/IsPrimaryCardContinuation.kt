package app.card.api

import request.model.RequestCardPrimary

class IsPrimaryCardContinuation(private val repository: CardsRepository,private val card:RequestCardPrimary){
    /**
     * Sends the stored card as given. Calling the instance suspends, so it needs a coroutine.
     */
    suspend operator fun invoke() = repository.api8.isPrimaryAPI(card)
}
