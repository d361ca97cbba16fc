/*
 * A cart line mapped by Gson, with six fields that are all nullable and mutable. Its hand-written
 * equals, hashCode and toString use those same six fields, so any new field must be added to all
 * three.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CartItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    override fun toString(): String {
        return "Item(id=$id, name=$name, price=$price, type=$type, url=$url, quantity=$quantity)"
    }

    /**
     * Two items are equal only when every one of the six fields matches; two nulls count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CartItem -> false
            id != other.id -> false
            name != other.name -> false
            price != other.price -> false
            type != other.type -> false
            url != other.url -> false
            quantity != other.quantity -> false
            else -> true
        }
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31, and a null field adds 0,
     * so objects that equals accepts always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }
}
