package app.card.api

import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.ui.card.network.CardsApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse
import request.model.RequestCardPrimary
import javax.inject.Inject

/**
 * cardsApi is public so the continuation classes can call it directly.
 */
class CardsRepository @Inject constructor(val cardsApi: CardsApi): BaseRepository(cardsApi) {

    suspend fun getCards(): NetworkResult<CardsResponse> = safeApiCall(GetCardsContinuation(this))

    /**
     * Saves the card tokenised by the card service; isPrimary makes it the primary card.
     */
    suspend fun addCard(
        holderName: String,
        tokenId: String,
        cardNumber: String?,
        cardBrand: String,
        cardType: String,
        isPrimary: Boolean
    ): NetworkResult<AddCardResponse> =
        safeApiCall(AddCardContinuation(this, holderName, tokenId, cardNumber, cardBrand, cardType, isPrimary))

    suspend fun isPrimaryPrescription(request: RequestCardPrimary): NetworkResult<CommonResponse> =
        safeApiCall(IsPrimaryCardContinuation(this, request))

    suspend fun deletePrescription(cardId: String): NetworkResult<DeletePrescriptionResponse> =
        safeApiCall(DeleteCardContinuation(this, cardId))
}
