/*
 * Request body carrying one cart item id under the JSON key id.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class CartItemRemoveRequest(
    @SerializedName("id")
    val id: String
)
