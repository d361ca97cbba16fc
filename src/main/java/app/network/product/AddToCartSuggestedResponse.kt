/*
 * Gson model of the suggested-item add-to-cart reply; data parses as a single OtherListItem, and
 * each field stays null when its key is absent.
 */
package app.network.product

import app.cart.model.OtherListItem
import com.google.gson.annotations.SerializedName

data class AddToCartSuggestedResponse(
    @SerializedName("data")
    val data: OtherListItem? = null,
    @SerializedName("message")
    val message: ResponseMessage? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
