package app.cart.model

import com.google.gson.annotations.SerializedName

data class OthersData(
	@SerializedName("grand_total")
	val grandTotal: GrandTotal? = null,
	@SerializedName("list")
	val list: List<OtherListItem?>? = null) {
	/**
	 * Each list entry may itself be null.
	 */
	fun getGrandTotal(): GrandTotal?{
		return this.grandTotal
	}

	fun getList(): List<OtherListItem?>?{
		return this.list
	}
}
