/*
 * Decodes the OTP-send reply, where message is a Message object rather than the plain string used
 * in LoginRegisterResponseModel.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class SendOtpModel
(

        @SerializedName("data") val data: Data? = null,
        @SerializedName("message") val message: Message? = null,
        @SerializedName("status") val status: Boolean? = false
)
