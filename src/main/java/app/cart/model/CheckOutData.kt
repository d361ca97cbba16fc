/*
 * Holds the order details of a checkout reply, each field read by Gson from the snake_case key
 * named in its SerializedName.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent keys stay null.
 */
data class CheckOutData(
    @SerializedName("order_no")
    val orderNo: String? = null,

    @SerializedName("order_status")
    val orderStatus: String? = null,

    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("payment_amount")
    val paymentAmount: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("payment_req_id")
    val paymentReqId: String? = null,

    @SerializedName("currency_code")
    val currencyCode: String? = null
)
