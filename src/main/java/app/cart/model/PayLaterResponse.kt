/*
 * Wraps a pay-later reply: data carries PayLaterData, message a Message and status a flag, each
 * null when its key is absent. equals and hashCode use the three fields in the same order, so
 * equal replies hash alike.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class PayLaterResponse {
    @SerializedName("data") val data: PayLaterData?=null
    @SerializedName("message") val message: Message?=null
    @SerializedName("status") val status: Boolean?=null

    override fun toString(): String {
        return "PayLaterResponse(data=$data, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayLaterResponse) return false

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
