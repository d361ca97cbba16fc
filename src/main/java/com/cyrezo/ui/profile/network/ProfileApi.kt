/*
 * Retrofit endpoints for the user profile: reading the profile, tiers, vouchers and point
 * transactions; editing profile data and the newsletter subscription; managing prescriptions; and
 * deleting the account or logging out. Every method is a suspend call that returns the decoded
 * response body.
 */
package com.cyrezo.ui.profile.network

import app.cart.model.VoucherListResponse
import app.profile.model.ResponseProfileData
import app.profile.model.SaturdaysTransactionResponse
import app.profile.model.TierResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse
import com.cyrezo.ui.profile.model.response.LogoutResponse
import com.cyrezo.ui.profile.model.response.ResponseAddAndUploadPrescription
import com.cyrezo.ui.profile.model.response.ResponseUpdateAddAndUploadPrescription
import request.model.EditEmailRequest
import request.model.EditProfileModel
import request.model.RequestAddPrescription
import request.model.RequestAddPrimary
import request.model.RequestSubscribeNewsletterWhatsapp
import request.model.RequestUpdateAddPrescription
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi : BaseApi {

    @GET("api/v1/user/profile")
    suspend fun getProfile(): ResponseProfileData

    @GET("api/v1/catalogue/tiers")
    suspend fun getTiers(): TierResponse

    @GET("api/v1/user/voucher-list")
    suspend fun getVoucherData(): VoucherListResponse

    @GET("api/v1/user/cash/transaction")
    suspend fun getSaturdaysPointTransaction(): SaturdaysTransactionResponse

    /**
     * editProfile and editEmail use the same PUT path, and only the body type differs, which
     * decides the JSON fields that are sent.
     */
    @PUT("api/v1/user/profile")
    suspend fun editProfile(@Body param: EditProfileModel): CommonResponse

    @PUT("api/v1/user/profile")
    suspend fun editEmail(@Body param: EditEmailRequest): CommonResponse

    @PUT("api/v1/user/newsletter/subscribe")
    suspend fun subscribeToNewsletterWhatsapp(@Body param: RequestSubscribeNewsletterWhatsapp?): CommonResponse

    /**
     * isPrimaryAPI and updateAddPrescription share this PUT path and differ only in request body
     * and response type.
     */
    @PUT("api/v1/user/prescription")
    suspend fun isPrimaryAPI(@Body requestAddPrimary: RequestAddPrimary): CommonResponse

    @POST("api/v1/user/prescription")
    suspend fun addPrescription(@Body requestAddPrescription: RequestAddPrescription): ResponseAddAndUploadPrescription
    @PUT("api/v1/user/prescription")
    suspend fun updateAddPrescription(@Body requestAddPrescription: RequestUpdateAddPrescription): ResponseUpdateAddAndUploadPrescription
    /**
     * The body is typed Any, so whatever object is passed goes to the configured Retrofit
     * converter as it is.
     */
    @PUT("api/v1/user/prescription-to-order")
    suspend fun updatePlano(@Body requestAddPrescription: Any): CommonResponse
    @PUT("api/v1/user/prescription-to-cart")
    suspend fun updatePlanoCart(@Body requestAddPrescription: Any): CommonResponse

    /**
     * Neither deleteUser nor logout takes arguments, so these requests carry no body.
     */
    @DELETE("api/v1/user/account")
    suspend fun deleteUser(): CommonResponse

    @DELETE("api/v1/user/logout")
    suspend fun logout(): LogoutResponse

    /**
     * This is the same body-less DELETE-by-id call that the prescriptions interface declares.
     */
    @HTTP(method = "DELETE", path = "api/v1/user/prescription/{id}", hasBody = false)
    suspend fun deleteItemId(@Path("id") id: String)
            : DeletePrescriptionResponse
}
