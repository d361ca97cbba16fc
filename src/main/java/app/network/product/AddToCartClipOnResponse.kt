/*
 * Gson model of the clip-on add-to-cart reply; data, message and status each stay null when their
 * JSON key is missing.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class AddToCartClipOnResponse(
    @SerializedName("data")
    val data: SuggestedAddOnData? = null,
    @SerializedName("message")
    val message: ResponseMessage? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
