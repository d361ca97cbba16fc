/*
 * Retrofit declaration of the Home Try-On endpoints for addresses, place search, coverage and
 * slots, booking, OTP login and appointment or order details. Every call is a suspend function
 * returning the converted body, and Retrofit throws HttpException on a non-2xx status. Relative
 * paths resolve against the base URL, while the two place-search calls take a full URL from the
 * caller.
 */
package com.cyrezo.ui.hto2.network

import address3.HtoCoverageResponse
import address3.HtoSlotsResponse
import address3.PlacesResponse
import address3.ResponseAddAddress
import address3.ResponseBookHto
import address3.ResponseSavedAddress
import app.auth.model.LoginRegisterResponse
import app.auth.model.SendOtpModel
import app.booking.BookHTORequest
import app.order.HTOOrderDetailResponse
import app.order.OrderDetailResponse2
import app.reschedule.model.RequestRescheduleHtoModel
import app.request.RequestAddAddress
import app.request.RequestBookHto
import com.cyrezo.network.BaseApi
import com.cyrezo.ui.profile.model.response.CommonResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HtoApi: BaseApi {

    @GET("api/v1/user/address")
    suspend fun getHTOSavedAddress() : ResponseSavedAddress

    @GET
    suspend fun getPlaces(
        @Url url:String,
        @Query("types") types: String,
        @Query("key") key: String,
        @Query("query") query: String
    ): PlacesResponse

    @GET
    suspend fun placeAPI(@Url url:String, @QueryMap queryParam: HashMap<String, Any?>): PlacesResponse
    /**
     * Retrofit drops null query parameters, so coordinates or zipcode alone can be sent; the
     * untyped Any result leaves parsing to the caller.
     */
    @GET("api/v1/catalogue/hto_check")
    suspend fun checkZipCode(
        @Query("lat") lat: String?,
        @Query("long") long: String?,
        @Query("zipcode") zipcode: String?
    ): Any

    @GET("api/v1/catalogue/hto_slot")
    suspend fun getHTOSlots() : HtoSlotsResponse

    @GET("api/v1/catalogue/hto/coverage")
    suspend fun getHTOCoverage() : HtoCoverageResponse

    @POST("api/v1/user/address")
    suspend fun addAddress(@Body request: RequestAddAddress) : ResponseAddAddress

    /**
     * Overloaded with the next method: both post to the same path, and Kotlin picks one by the
     * request type, which the converter serializes into the body.
     */
    @POST("api/v1/user/book-hto")
    suspend fun bookAppointment(@Body request: RequestBookHto) : ResponseBookHto

    @POST("api/v1/user/book-hto")
    suspend fun bookAppointment(@Body request: BookHTORequest) : ResponseBookHto

    /**
     * Same endpoint as sendOtp but without the type field; both send form-encoded fields.
     */
    @POST("api/v1/user/otp/send")
    @FormUrlEncoded
    suspend fun sendOtpWhatsapp(
        @Field("country_code") cCode:String, @Field("number") mobile:String,
    ) : SendOtpModel

    @POST("api/v1/user/otp/send")
    @FormUrlEncoded
    suspend fun sendOtp(
        @Field("country_code") cCode:String, @Field("number") mobile:String, @Field("type")type:String,
    ) : SendOtpModel

    @POST("api/v1/user/save-later")
    @FormUrlEncoded
    suspend fun register(
        @Field("mobile") mobile:String, @Field("country_code")country_code: String,
    ) : LoginRegisterResponse

    @FormUrlEncoded
    @POST("api/v1/user/login")
    suspend fun verifyOTP(
        @Field("otp") otp:String,
        @Field("country_code") countryCode:String,
        @Field("mobile") mobile:String,
        @Field("device_token") deviceToken:String,
        @Field("device_type") deviceType:String,
    ): LoginRegisterResponse

    /**
     * Same coverage path as getHTOCoverage, with is_offer=true fixed in the relative URL.
     */
    @GET("api/v1/catalogue/hto/coverage?is_offer=true")
    suspend fun getCoverageAreaData(): HtoCoverageResponse

    @GET("api/v1/user/appointment-detail")
     suspend fun getHTOOrdersDetail(@Query("appointment_id")appointment_id:String): HTOOrderDetailResponse

    @POST("api/v1/user/reschedule-hto")
    suspend fun rescheduleHto(@Body request: RequestRescheduleHtoModel): CommonResponse

    @GET("api/v1/user/order_details")
    suspend fun getOrderDetail(@Query("id") id: String): OrderDetailResponse2
}
