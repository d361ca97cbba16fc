/*
 * A suggested clip-on product decoded from JSON that can become a cart row view state; id has no
 * SerializedName, so Gson matches it by field name.
 */
package app.cart.model

import app.cart.state.CartItemViewState
import com.google.gson.annotations.SerializedName

data class SuggestedClipOn (
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("turboly_id") val turbolyId: String? = null,
    @SerializedName("image_key") val imageKey: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("retail_price") val retailPrice: Int? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size_code") val sizeCode: String? = null,
    var id: String? = null
) {
    /**
     * Builds a fresh CartItemViewState with its title from name, size from imageKey and price from
     * retailPrice. Its variant points back at this same object, so a later change to id shows
     * through variant.
     */
    fun toCartItem() : CartItemViewState {
        return CartItemViewState().also {
            it.title = name
            it.size = imageKey
            it.price = retailPrice
            it.variant = this
        }
    }
}
