/*
 * A payment reply that carries virtual account data under "data", along with a message object and
 * a nullable status flag.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class VirtualAccountPaymentResponse (
    @SerializedName("data"    ) val data    : VirtualAccountData? = null,
    @SerializedName("message" ) val message : Message? = null,
    @SerializedName("status"  ) val status  : Boolean?           = null
)
