/*
 * Gson model of a PayPal payment record with its id, state, intent, creation time, payer and
 * links; transactions stay untyped, and any field missing from the JSON, httpStatusCode included,
 * stays null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class PaypalData(

	@SerializedName("create_time") val createTime: String? = null,

	@SerializedName("links") val links: List<LinksItem>? = null,

	@SerializedName("id") val id: String? = null,

	@SerializedName("state") val state: String? = null,

	@SerializedName("transactions") val transactions: List<Any?>? = null,

	@SerializedName("intent") val intent: String? = null,

	@SerializedName("payer") val payer: Payer? = null,

	@SerializedName("httpStatusCode") val httpStatusCode: Int? = null
)
