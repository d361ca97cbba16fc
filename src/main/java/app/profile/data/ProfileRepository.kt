/*
 * Gives the profile screens suspend calls to the profile service. Every call is wrapped in
 * safeApiCall inherited from BaseRepository, so callers receive that wrapper's result type rather
 * than the raw response.
 */
package app.profile.data

import app.network.BaseRepository
import com.cyrezo.ui.profile.network.ProfileApi
import request.model.EditEmailRequest
import request.model.EditProfileModel
import request.model.RequestSubscribeNewsletterWhatsapp
import javax.inject.Inject

class ProfileRepository @Inject constructor(val api: ProfileApi) : BaseRepository(api) {

    /**
     * The same service, under the name the profile calls read it by.
     */
    val profileApi: ProfileApi
        get() = api

    suspend fun deleteUserAccount() = safeApiCall { deleteUser() }

    suspend fun editProfile(editProfileModel: EditProfileModel) =
        safeApiCall { profileApi.editProfile(editProfileModel) }

    suspend fun editEmail(editEmailRequest: EditEmailRequest) =
        safeApiCall { profileApi.editEmail(editEmailRequest) }

    suspend fun getSaturdaysPointTransactions() = safeApiCall { getSaturdaysPointTransaction() }

    suspend fun getTiersApi() = safeApiCall { getTiers() }

    /**
     * Unlike the lambdas above, this passes the invoke method of a
     * SubscribeNewsletterWhatsappCoroutine that is built from this repository and the request.
     */
    suspend fun subscribeNewsletterWhatsapp(newsletter: RequestSubscribeNewsletterWhatsapp) =
        safeApiCall(SubscribeNewsletterWhatsappCoroutine(this, newsletter)::invoke)
}
