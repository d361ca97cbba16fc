/*
 * Decodes the user record nested in LoginRegisterResponseModel, mapping snake_case JSON keys to
 * camelCase properties. Since every parameter has a default, Kotlin adds a no-argument
 * constructor, so a key absent from the JSON keeps its default: false for isSendNewsletter, null
 * for the rest.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The flags come in two shapes: isSendNewsletter, isSendEmail and isSendNotifications are
 * Booleans, while isFirstOrder is an Int, so it must be tested by number.
 */
data class UserData (
		@SerializedName("gender") val gender : Int? = null,
		@SerializedName("is_send_newsletter") val isSendNewsletter : Boolean? = false,
		@SerializedName("timezone") val timezone : String? = null,
		@SerializedName("mobile") val mobile : String? = null,
		@SerializedName("language") val language : String? = null,
		@SerializedName("is_send_email") val isSendEmail : Boolean? = null,
		@SerializedName("currency_code") val currencyCode : String? = null,
		@SerializedName("token") val token : String? = null,
		@SerializedName("country_code") val countryCode : String? = null,
		@SerializedName("profile_image") val profileImage : String? = null,
		@SerializedName("is_first_order") val isFirstOrder : Int? = null,
		@SerializedName("dob") val dob : String? = null,
		@SerializedName("referral_code") val referralCode : String? = null,
		@SerializedName("name") val name : String? = null,
		@SerializedName("is_send_notifications") val isSendNotifications : Boolean? = null,
		@SerializedName("profile_image_base_url") val profileImageBaseUrl : String? = null,
		@SerializedName("referral_amount") val referralAmount : Int? = null,
		@SerializedName("id") val id : String? = null,
		@SerializedName("country_calling_code") val countryCallingCode : String? = null,
		@SerializedName("email") val email : String? = null
)
