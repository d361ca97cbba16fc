/*
 * Wraps a card payment reply with the CardData result, a Message and a status flag, each left null
 * when Gson finds no key. equals and hashCode both use all three fields and hand data to CardData,
 * so replies with matching contents count as equal.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CardPaymentResponse {
    @SerializedName("data") val data: CardData?=null
    @SerializedName("message") val message: Message?=null
    @SerializedName("status") val status: Boolean?=null

    override fun toString(): String {
        return "CardPaymentResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardPaymentResponse) return false

        if (data != other.data) return false
        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
