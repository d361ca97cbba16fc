/*
 * Gson model of a purchase-order reply; unlike CancelOrderResponse, message is a plain String
 * here.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class PurchaseOrderResponse(

		@field:SerializedName("data")
        val data: OrderData?,

		@field:SerializedName("message")
        val message: String?,

		@field:SerializedName("status")
        val status: Boolean?)
