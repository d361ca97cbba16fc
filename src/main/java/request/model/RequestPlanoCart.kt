/*
 * Gson body holding an item id, a cart id and a type.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class RequestPlanoCart(
        @SerializedName("id") var id: String ="",
        @SerializedName("cart_id") var cartId: String = "",
        @SerializedName("type") var type: String = ""
) {
    fun resetId() {
        // Replaces any id given to the constructor with a fixed literal.
        id = "203ff211-8678-49e4-838c-d4338a0a7bac"
    }

    fun setOrderType() {
        type = "order"
    }
}
