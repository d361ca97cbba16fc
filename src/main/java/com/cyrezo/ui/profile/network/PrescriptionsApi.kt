/*
 * Retrofit endpoints for a user's prescriptions: list them, mark one as primary, delete one by id,
 * and upload a new one as a multipart image with a text label. Each is a suspend call that returns
 * the decoded response body.
 */
package com.cyrezo.ui.profile.network

import app.profile.data.PrescriptionsListResponse
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import com.cyrezo.ui.profile.model.response.DeletePrescriptionResponse
import com.cyrezo.ui.profile.model.response.ResponseAddAndUploadPrescription
import okhttp3.MultipartBody
import okhttp3.RequestBody
import request.model.RequestAddPrimary
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PrescriptionsApi: BaseApi {

    @PUT("api/v1/user/prescription")
    suspend fun isPrimaryAPI(@Body requestAddPrimary: RequestAddPrimary)
    : CommonResponse

    @HTTP(method = "DELETE", path = "api/v1/user/prescription/{id}", hasBody = false)
    suspend fun deleteItemId(@Path("id") id: String)
            : DeletePrescriptionResponse

    @GET("api/v1/user/prescriptions")
    suspend fun getPrescriptionsList(): PrescriptionsListResponse


    /**
     * The label and the image are sent as separate multipart parts of one POST.
     */
    @Multipart
    @POST("api/v1/user/prescription")
    suspend fun submitUploadPrescription(
        @Part(
            "label"
        ) label: RequestBody,
        @Part image: MultipartBody.Part
    ): ResponseAddAndUploadPrescription

}
