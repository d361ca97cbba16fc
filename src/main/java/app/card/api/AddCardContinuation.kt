package app.card.api

class AddCardContinuation(private val repository: CardsRepository,
                          private val cardNumber:String,
                          private val expiryMonth:String,
                          private val expiryYear:String,
                          private val cvv:String,
                          private val holderName:String,
                          private val isPrimary:Boolean) {

    /**
     * Arguments are passed to addCard in constructor order. Calling the instance suspends, so it
     * needs a coroutine.
     */
    suspend operator fun invoke() = repository.api8.addCard(cardNumber,expiryMonth,expiryYear,cvv,holderName,isPrimary)

}
