/*
 * Decodes a reply with a status flag, a plain-text message and a UserData payload.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class LoginRegisterResponseModel
(

	@SerializedName("data") val data : UserData? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("status") val status : Boolean? = null
)
