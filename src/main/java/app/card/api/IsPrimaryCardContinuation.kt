/*
 * Wraps sending a RequestCardPrimary through cardsApi.isPrimaryAPI as a suspend function that
 * CardsRepository.isPrimaryPrescription passes to safeApiCall.
 */
package app.card.api

import com.cyrezo.ui.profile.model.response.CommonResponse

import request.model.RequestCardPrimary

class IsPrimaryCardContinuation(private val repository: CardsRepository,private val card:RequestCardPrimary) : suspend () -> CommonResponse {
    override suspend operator fun invoke() = repository.cardsApi.isPrimaryAPI(card)
}
