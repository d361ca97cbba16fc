package app.card.api

class DeleteCardContinuation(private val repository: CardsRepository,
                             private val itemId:String) {
    /**
     * Calling the instance suspends, so it needs a coroutine.
     */
    suspend operator fun invoke() = repository.api8.deleteItemId(itemId)
}
