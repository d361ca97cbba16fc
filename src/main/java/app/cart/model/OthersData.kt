/*
 * Holds a decoded grand total and a list of add-on items that may each be null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class OthersData(
	@SerializedName("grand_total")
	val grandTotal: GrandTotal? = null,
	@SerializedName("list")
	val list: List<OtherListItem?>? = null)
