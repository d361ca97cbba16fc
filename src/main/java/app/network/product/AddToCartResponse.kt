/*
 * Gson model of the plain add-to-cart reply, where data is a bare string rather than an object.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class AddToCartResponse(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("message")
    val message: ResponseMessage? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
