/*
 * Maps one transaction entry from JSON into nullable fields. It covers order, frame and add-on
 * details, amounts and payment state.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Only transactionAmount is an Int; the counts and closingBalance are Strings. Gson's string
 * adapter also accepts a JSON number, so a balance sent as 250 arrives as "250".
 */
data class TransactionsItem(
    @SerializedName("order_no")
	val orderNo: String? = null,
    @SerializedName("frame_name")
	val frameName: String? = null,
    @SerializedName("transaction_amount")
	val transactionAmount: Int? = null,
    @SerializedName("payment_status")
	val paymentStatus: String? = null,
    @SerializedName("frame_image")
	val frameImage: String? = null,
    @SerializedName("created_at")
	val createdAt: String? = null,
    @SerializedName("add_on")
	val addOn: String? = null,
    @SerializedName("transaction_type")
	val transactionType: String? = null,
    @SerializedName("total_items")
	val totalItems: String? = null,
    @SerializedName("closing_balance")
	val closingBalance: String? = null,
    @SerializedName("add_on_image")
	val addOnImage: String? = null,
    @SerializedName("total_items_addons")
	val totalItemsAddons: String? = null,
    @SerializedName("sku")
	val sku: String? = null,
    @SerializedName("payment_date")
	val paymentDate: String? = null
)
