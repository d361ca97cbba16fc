/*
 * Carries the data payload of SendOtpModel: a user-exists flag and a token.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("isUserExist")
    val isUserExist: Boolean? = false,

    @SerializedName("token")
    val token: String? = ""
)
