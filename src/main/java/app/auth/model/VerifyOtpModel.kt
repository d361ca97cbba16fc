/*
 * Decodes the OTP-verify reply: just a Message and a status flag, with no data payload.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpModel(
    @SerializedName("message")
    val message: Message? = null,

    @SerializedName("status")
    val status: Boolean? = false
)
