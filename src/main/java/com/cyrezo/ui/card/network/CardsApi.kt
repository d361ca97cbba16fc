/*
 * Declares the Retrofit endpoints for a user's saved cards: listing them, deleting one by id,
 * adding one through a form-encoded POST, and marking a primary card with a JSON-body PUT. Every
 * call is a suspend function, so callers must invoke it from a coroutine.
 */
package com.cyrezo.ui.card.network

import app.card.api.AddCardResponse
import app.card.api.CardsResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse
import request.model.RequestCardPrimary
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardsApi : BaseApi {

    @GET("api/v1/user/saved-cards")
    suspend fun getCards(

    ): CardsResponse

    /**
     * The id is put into the path segment, and Retrofit rejects a null path value, so callers must
     * pass a non-null id despite the nullable type.
     */
    @HTTP(method = "DELETE", hasBody = false, path = "api/v1/user/saved-cards/{id}")
    suspend fun deleteItemId(
        @Path("id") id: String?,
    ): DeletePrescriptionResponse

    /**
     * Fields are sent as form pairs; Retrofit skips any field whose value is null, while
     * is_primary is always sent as true or false.
     */
    @POST("api/v1/user/saved-cards")
    @FormUrlEncoded
    suspend fun addCard(
        @Field("card_holder_name") card_holder_name: String?,
        @Field("token_id") token_id: String?,
        @Field("card_number") card_number: String?,
        @Field("card_brand") card_brand: String?,
        @Field("card_type") card_type: String?,
        @Field("is_primary") boolean: Boolean,
    ): AddCardResponse


    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than under
     * the base URL's path.
     */
    @PUT("/api/v1/user/saved-cards")
    suspend fun isPrimaryAPI(
        @Body requestCardPrimary: RequestCardPrimary
    ):CommonResponse

}
