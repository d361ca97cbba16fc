/*
 * Holds a card's installment plan as Gson reads it: promotions, installment items, the card bin
 * and a business id, each null when its key is missing. equals and hashCode cover all four fields
 * in the same order.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

class CardInstallmentPlanData {
    /**
     * The elements are untyped, so Gson leaves each promotion as a generic map, list or primitive
     * rather than a model class.
     */
    @SerializedName("promotions") val promotions: List<Any?>?=null
    @SerializedName("installments") val installments: List<InstallmentsItem?>?=null
    @SerializedName("bin") val bin: String?=null
    @SerializedName("business_id") val businessId: String?=null

    override fun toString(): String {
        return "CardInstallmentPlanData(promotions=$promotions, installments=$installments, bin=$bin, businessId=$businessId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInstallmentPlanData) return false

        if (promotions != other.promotions) return false
        if (installments != other.installments) return false
        if (bin != other.bin) return false
        if (businessId != other.businessId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promotions?.hashCode() ?: 0
        result = 31 * result + (installments?.hashCode() ?: 0)
        result = 31 * result + (bin?.hashCode() ?: 0)
        result = 31 * result + (businessId?.hashCode() ?: 0)
        return result
    }


}
