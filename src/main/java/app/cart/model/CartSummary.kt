/*
 * Holds a decoded cart summary, an optional grand total and a nullable item list, and its custom
 * toString labels the output "Data".
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class CartSummary (
    @SerializedName("grand_total") val grandTotal: GrandTotal? = null,
    @SerializedName("list") val items: List<ListItem?>? = null
) {
    override fun toString(): String = "Data(grandTotal=$grandTotal, list=$items)"
}
