package com.cyrezo.ui.loginRegister.network

import app.auth.model.LoginRegisterResponse
import app.auth.model.SendOtpModel
import com.cyrezo.network.BaseApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sign-in and sign-up routes. The same paths are declared in MainApi and HtoApi; this interface
 * carries the forms the login screens send.
 */
interface LoginRegisterApi : BaseApi {

    /**
     * send OTP by SMS ("MSG") or missed call ("CITCALL")
     */
    @FormUrlEncoded
    @POST("api/v1/user/otp/send")
    suspend fun sendOtp(
        @Field("number") number: String,
        @Field("country_code") countryCode: String,
        @Field("type") type: String,
    ): SendOtpModel

    /**
     * send OTP Whatsapp: the same route without "type"
     */
    @FormUrlEncoded
    @POST("api/v1/user/otp/send")
    suspend fun sendOtpWhatsapp(
        @Field("number") number: String,
        @Field("country_code") countryCode: String,
    ): SendOtpModel

    /**
     * verify OTP: only the code is sent
     */
    @FormUrlEncoded
    @POST("api/v1/user/login")
    suspend fun verifyOTP(
        @Field("otp") otp: String,
    ): LoginRegisterResponse

    /**
     * login of a known user with the code it received, the push token and the platform
     */
    @FormUrlEncoded
    @POST("api/v1/user/login")
    suspend fun login(
        @Field("mobile") username: String,
        @Field("otp") password: String,
        @Field("device_token") deviceToken: String,
        @Field("country_code") platformInfo: String,
        @Field("device_type") deviceType: String,
    ): LoginRegisterResponse

    /**
     * register: completes the profile of the user the code signed in
     */
    @FormUrlEncoded
    @POST("api/v1/user/register")
    suspend fun register(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("mobile") mobile: String,
        @Field("country_id") countryId: Int,
        @Field("referral_code") referralCode: String,
        @Field("dob") dob: String,
        @Field("gender") gender: Int,
    ): LoginRegisterResponse

    /**
     * save later: keeps the number and name, the rest of the profile is filled in later
     */
    @FormUrlEncoded
    @POST("api/v1/user/save-later")
    suspend fun setItUpLater(
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("name") name: String,
    ): LoginRegisterResponse
}
