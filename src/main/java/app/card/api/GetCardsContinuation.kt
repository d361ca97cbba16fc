package app.card.api

class GetCardsContinuation(private val repository: CardsRepository) {
    /**
     * Calling the instance suspends, so it needs a coroutine.
     */
    suspend operator fun invoke() = repository.api8.getCards()
}
