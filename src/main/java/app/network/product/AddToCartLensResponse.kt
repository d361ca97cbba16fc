/*
 * Gson model of the lens add-to-cart reply; each field maps to the same-named JSON key and is null
 * if that key is missing.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class AddToCartLensResponse(
    @SerializedName("data")
    val data: SuggestedAddOnData? = null,
    @SerializedName("message")
    val message: ResponseMessage? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
