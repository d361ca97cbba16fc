package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of GET user/cash/transaction: the points balance and the history, newest first.
 */
data class SaturdaysTransactionResponse(
	@field:SerializedName("data")
	val data: SaturdaysTransactionData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)

data class SaturdaysTransactionData(
	@field:SerializedName("closing_balance")
	val closingBalance: Int? = null,

	@field:SerializedName("transactions")
	val transactions: List<TransactionsItem>? = null
)
