/*
 * Wraps the installment plan reply: data holds the plan, while message and status describe the
 * outcome, and each is null if its key is missing. Two replies are equal when all three fields are
 * equal, and the nested plan is compared through its own equals.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CardInstallmentPlanResponse {
    @SerializedName("data") val data: CardInstallmentPlanData?=null
    @SerializedName("message") val message: Message?=null
    @SerializedName("status") val status: Boolean?=null

    override fun toString(): String =
        "CardInstallmentPlanResponse(data=$data, message=$message, status=$status)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInstallmentPlanResponse) return false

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
