/*
 * Gson body pairing an id and item_id with a type; setOrderType sets type to the literal order.
 */
package request.model

import com.google.gson.annotations.SerializedName

data class RequestPlanoUpdate(
    @SerializedName("id") var id: String = "",
    @SerializedName("item_id") var item_id: String = "",
    @SerializedName("type") var type: String = ""
) {
    fun setOrderType() {
        type = "order"
    }
}
