/*
 * Packages one add-card request as a suspending no-argument function that CardsRepository.addCard
 * passes to safeApiCall.
 */
package app.card.api

class AddCardContinuation(private val repository: CardsRepository,
                          private val holderName:String,
                          private val tokenId:String,
                          private val cardNumber:String?,
                          private val cardBrand:String,
                          private val cardType:String,
                          private val isPrimary:Boolean) : suspend () -> AddCardResponse {

    /**
     * Each invoke sends the same captured fields again; cardNumber may be null.
     */
    override suspend operator fun invoke() = repository.cardsApi.addCard(holderName,tokenId,cardNumber,cardBrand,cardType,isPrimary)

}
