package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * The pay-later provider's answer: url is the page the customer approves the payment on, and
 * orderNo the order it pays.
 */
data class PayLaterData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("order_no") val orderNo: String? = null
)
