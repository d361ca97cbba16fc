package request.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the email change (PUT user/profile): only the new address.
 */
data class EditEmailRequest(
    @SerializedName("email")
    var email: String = ""
)
