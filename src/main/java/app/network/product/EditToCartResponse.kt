/*
 * Wraps the reply to a cart edit: a status flag, a message and the returned id.
 */
package app.network.product

import address3.Message2
import com.google.gson.annotations.SerializedName

data class EditToCartResponse(
    @SerializedName("data")
    val `data`: Id?,
    @SerializedName("message")
    val message: Message2?,
    @SerializedName("status")
    val status: Boolean?
)
