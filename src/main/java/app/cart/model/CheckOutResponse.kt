package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps CheckOutData. status stays null, not false, when the key is absent.
 */
data class CheckOutResponse(
    @SerializedName("data")
    val data: CheckOutData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null

)
