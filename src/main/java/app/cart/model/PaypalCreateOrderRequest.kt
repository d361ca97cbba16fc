/*
 * Body for creating a PayPal order from a required payment_id.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class PaypalCreateOrderRequest(

    @SerializedName("payment_id")
    val paymentId: String

)
