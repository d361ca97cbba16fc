/*
 * Holds the payment_method value that Gson reads for a payer, or null if the key is absent.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class Payer {
    @SerializedName("payment_method") val paymentMethod: String?=null

    override fun toString(): String {
        return "Payer(paymentMethod=$paymentMethod)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payer) return false

        if (paymentMethod != other.paymentMethod) return false

        return true
    }

    override fun hashCode(): Int {
        // With one field, the hash is that field's hash, or 0 for null, which matches equals.
        return paymentMethod?.hashCode() ?: 0
    }


}
