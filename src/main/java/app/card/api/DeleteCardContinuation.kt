/*
 * Wraps deletion of one card by id as the suspend function CardsRepository.deletePrescription
 * passes to safeApiCall.
 */
package app.card.api

import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse

class DeleteCardContinuation(private val repository: CardsRepository,
                             private val itemId:String) : suspend () -> DeletePrescriptionResponse {
    override suspend operator fun invoke() = repository.cardsApi.deleteItemId(itemId)
}
