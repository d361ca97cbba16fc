/*
 * Wraps fetching the card list as a suspend function for CardsRepository.getCards.
 */
package app.card.api

class GetCardsContinuation(private val repository: CardsRepository) : suspend () -> CardsResponse {
    override suspend operator fun invoke() = repository.cardsApi.getCards()
}
